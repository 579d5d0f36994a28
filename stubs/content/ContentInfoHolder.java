// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (AAR-only library).
package content;

import android.view.ContentInfo;

public final class ContentInfoHolder {
    public final ContentInfo info;

    public ContentInfoHolder(ContentInfo info) {
        this.info = info;
    }
}
