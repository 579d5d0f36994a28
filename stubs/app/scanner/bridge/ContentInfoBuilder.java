// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (AAR-only library).
package app.scanner.bridge;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentPayload build();

    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
