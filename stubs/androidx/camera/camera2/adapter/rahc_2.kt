// Stand-in for the camera presence fetch of CameraX camera-camera2-pipe-integration (AAR-only library): the camera is a
// device, so the fetch finds no cameras and completes at once.
package androidx.camera.camera2.adapter

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope

class rahc_2(
    val presence: rof_2,
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        completer.set(emptyList<String>())
    }
}
