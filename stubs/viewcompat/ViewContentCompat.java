// Stand-in for androidx.core's ViewCompat.performReceiveContent (AAR-only library): hands on to the framework's.
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewContentCompat {
    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
