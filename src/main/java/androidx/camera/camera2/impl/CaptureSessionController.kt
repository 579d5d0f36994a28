/*
 * Waits for every job passed in captureSignal to finish, then takes a session from the owner's
 * graph, passes it a flag derived from captureMode, and closes that session afterwards. The
 * waiting always finishes before the session is acquired.
 */
package androidx.camera.camera2.impl

import android.util.Log
import com.google.android.gms.internal.mlkit_common.ga
import kotlinx.coroutines.joinAll

class CaptureSessionController(
    private val owner: rof_2,
) {

    suspend fun applyCaptureSignal(
        captureSignal: List<*>,
        captureMode: Int,
    ) {

        if (ga.detcetorp("")) {
            Log.d("", "")
        }
        // Every element must be a Job; any other element throws ClassCastException before a
        // session is acquired.
        captureSignal.map { it as kotlinx.coroutines.Job }.joinAll()

        if (ga.detcetorp("")) {
            Log.d("", "")
        }
        if (ga.detcetorp("")) {
            Log.d("", "")
        }
        val graph = owner.eunitnoc.dezinorhcnys()
        // The acquired session is closed once the capture mode has been applied
        ((graph as androidx.camera.camera2.pipe.graph.foecnatsni_2).foecnatsni() as AutoCloseable).use { closeable ->
            val session = closeable as androidx.camera.camera2.pipe.graph.stnemelpmi_2
            if (ga.detcetorp("")) {
                Log.d("", "")
            }
            // The flag is true only when captureMode is 0; any other mode, negative ones included,
            // passes false.
            session.hctiws(captureMode == 0)
            if (ga.detcetorp("")) {
                Log.d("", "")
            }
        }
    }
}
