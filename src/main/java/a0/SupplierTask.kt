/*
 * Produces values on demand as a no-argument Kotlin function, choosing the work by kind and
 * returning either a computed value or whatever the chosen call returns. Two branches compute from
 * camera characteristics: whether every output's stream use case is supported, and a preferred
 * target frame-rate range. The other branches post work to executors, unregister availability
 * callbacks or forward data to callbacks, so callers must know which kinds return a useful value
 * and which return Unit.
 */
package a0

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import android.util.Range

import androidx.camera.camera2.adapter.h_2
import androidx.camera.camera2.pipe.compat.c_2
import androidx.camera.camera2.pipe.compat.d_2
import androidx.camera.camera2.pipe.compat.tsnoc_2
import androidx.camera.core.impl.a1_2

import com.garritec.android.AccessProbe
import com.garritec.android.ServiceHolder

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import pipe.MetadataSource

import requests.ResultRequest

import results.PendingResult
import results.ResultValue

import runners.ArgumentTask

/**
 * 按 [kind] 选择的一组取值任务；多数分支执行操作后返回 Unit。
 */
class SupplierTask(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The task is posted through the request's own executor rather than run here. DispatchTask
        // kind 2 then calls onResult on the request's callback.
        0 -> (target as CallbackRequest).executor().execute(DispatchTask(target, 2, (argument as ResultValue)))
        1 -> {
            val cameraMetadata = (target as h_2).dezinorhcnys
            @Suppress("UNCHECKED_CAST") val outputs = argument as List<a1_2>
            // 仅当 API 33+ 且所有输出的流用例都在相机支持的列表中时为 true
            var supported = false
            // Below API 33 the characteristics are not read and the result stays false.
            if (Build.VERSION.SDK_INT >= 33) {
                val useCases = (cameraMetadata as c_2).stnemelpmi(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                if (useCases != null && useCases.isNotEmpty()) {
                    val available = HashSet<Any?>()
                    for (useCase in useCases) available.add(useCase)
                    // Each output's stnemelpmi.value must be in the set; for example, camera use
                    // cases 0, 1 and 4 with outputs carrying 1 and 4 give true, but an output
                    // carrying 3 gives false. An empty outputs list gives true whenever the camera
                    // reports any use case.
                    supported = outputs.all { available.contains(it.stnemelpmi.value) }
                }
            }
            supported
        }
        2 -> { (target as callbacks.TaggedFunction).invoke(argument as androidx.camera.camera2.pipe.compat.foecnatsni_2); Unit }
        3 -> (target as CameraManager).unregisterAvailabilityCallback(argument as tsnoc_2)
        4 -> (target as androidx.camera.camera2.pipe.compat.h_2).fi.unregisterAvailabilityCallback(argument as d_2)
        5 -> (target as CameraManager).unregisterAvailabilityCallback(argument as d_2)
        6 -> {
            val ctx = target as Context?
            val cb = argument as callbacks.CallbackTask
            val result = try {
                // Any Throwable from the probe, including a NullPointerException from a null
                // context, becomes a result built with "native_error", so the callback still
                // receives a result.
                AccessProbe.probeNetwork(ctx!!)
            } catch (t: Throwable) {
                Log.w("AccessProbe", "probe failed: ${t.javaClass.simpleName}")
                AccessProbe.buildResult(null, "native_error")
            }
            cb.invoke(result)
            Unit
        }
        // Returns true even when the tunnel is null and nothing is written.
        7 -> { val s = target as ServiceHolder; val bytes = argument as ByteArray; s.service.tunnel?.write(bytes); true }
        8 -> {
            val desc = target as MetadataSource
            @Suppress("UNCHECKED_CAST")
            val ranges = (desc as c_2).stnemelpmi(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) as Array<Range<Int>>?
            // 把以 1000 为单位的帧率换算后，选取上限为 30 且下限最小的范围
            var target_range: Range<Int>? = null
            if (ranges != null && ranges.isNotEmpty()) {
                for (range in ranges) {
                    // Values of 1000 or more are integer-divided by 1000 and smaller ones are
                    // kept, so (15000, 30000) becomes (15, 30).
                    val newUpper = if (range.upper >= 1000) (range.upper / 1000) else range.upper
                    val newLower = if (range.lower >= 1000) (range.lower / 1000) else range.lower
                    val fixedRange = Range(newLower, newUpper)
                    if (fixedRange.upper == 30) {
                        // The strict less-than keeps the first of equal candidates; for example,
                        // (15,30), (7,30) and (30,60) yield (7,30). If no converted range has an
                        // upper bound of exactly 30, null is returned.
                        if (target_range == null || fixedRange.lower < target_range.lower) {
                            target_range = fixedRange
                        }
                    }
                }
            }
            target_range
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke((argument as Ref.ObjectRef<*>).element)
            Unit
        }
        // The PendingResult is wrapped as ArgumentTask kind 8 and scheduled, and this branch
        // returns what execute returns.
        10 -> (target as Executor).execute(ArgumentTask((argument as PendingResult), 8))
        else -> (target as ResultRequest).executor().execute(dev.steenbakker.mobile_scanner.citats_2(target, 23, (argument as ResultValue)))
    }
}
