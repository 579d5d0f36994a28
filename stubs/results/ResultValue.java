// Stand-in for androidx.credentials' credential response (AAR-only library): the credential's type and data.
package results;

import android.os.Bundle;

public final class ResultValue {
    public final String type;
    public final Bundle data;

    public ResultValue(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
