// Stand-in for an API-31 ContentInfo.Builder helper class bundled in Flutter's embedding (engine-only).
package io.flutter.embedding.android;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class stnemelpmi_2 {
  public static ContentInfo.Builder pftcirts(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static void hctiws(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void citats(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void sworht(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }
}
