package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.garritec.android.MainActivity
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * One-argument callback chosen by [kind]. Kind 2: a finished Deferred ([extra]) completes the
 * completer ([target]) with its value, its failure or a cancel. Kind 5: the access-probe answer
 * (a map, or the Throwable that stopped the probe) goes to the method-channel result ([extra]) on
 * the activity's ([target]) UI thread.
 */
class CallbackTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val extra: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                when (value) {
                    null -> completer.set((extra as Deferred<*>).getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(value as Throwable)
                }
            }
            else -> {
                val result = extra as MethodChannel.Result
                (target as MainActivity).runOnUiThread {
                    if (value is Throwable) {
                        result.error("ACCESS_PROBE_ERROR", value.javaClass.simpleName, null)
                    } else {
                        result.success(value)
                    }
                }
            }
        }
    }
}
