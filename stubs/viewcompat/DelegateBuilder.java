// Stand-in for androidx.core's ContentInfoCompat API 31 builder (AAR-only library): hands on to the framework's ContentInfo.Builder.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class DelegateBuilder implements ContentBuilder {
    private final ContentInfo.Builder builder;

    public DelegateBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfo build() {
        return builder.build();
    }
}
