// Stand-in for androidx.core's ContentInfoCompat.Builder (AAR-only library), under the name the code uses.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
