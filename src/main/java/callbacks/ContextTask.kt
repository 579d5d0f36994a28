package callbacks

import android.content.Context
import com.garritec.android.AccessProbe

/**
 * Kind 6: probes the active network with [context] and hands the answer, or the Throwable that
 * stopped the probe, to [callback].
 */
class ContextTask(
    @JvmField val context: Context,
    kind: Int,
    @JvmField val callback: (Any?) -> Unit,
) : Runnable {
    override fun run() {
        val answer: Any? = try {
            AccessProbe.probeNetwork(context)
        } catch (t: Throwable) {
            t
        }
        callback(answer)
    }
}
