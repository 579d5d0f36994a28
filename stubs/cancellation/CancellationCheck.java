// Stand-in for the credentials play-services bridge's cancellation check (AAR-only library).
package cancellation;

import android.os.CancellationSignal;
import android.util.Log;

public final class CancellationCheck {
    public static boolean isCancelled(CancellationSignal signal) {
        if (signal != null && signal.isCanceled()) {
            Log.i("CredManProvService", "the request was canceled by the caller");
            return true;
        }
        return false;
    }
}
