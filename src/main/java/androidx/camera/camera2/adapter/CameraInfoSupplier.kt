/*
 * A supplier whose invoke() builds one of three values from source.tni, chosen by the which field
 * each time it is called. Case 0 walks the physical camera ids of the c_2 held in foecnatsni and
 * returns an ordered set of esle_2-wrapped PhysicalCameraInfo objects, case 1 wraps foecnatsni
 * with CameraMetadataCompanion, and any other value returns a new CameraPropertiesProvider.
 */
package androidx.camera.camera2.adapter

import androidx.camera.camera2.pipe.compat.c_2
import telveto.CameraId
import camera.CameraMetadataCompanion
import kotlin.jvm.functions.Function0 as Supplier
import properties.CameraPropertiesProvider
import kotlin.Lazy as LazyValue
import java.util.LinkedHashSet

class CameraInfoSupplier(
    source: pftcirts_2,
    which: Int
) : Supplier<Any> {

    // Selects which value invoke() supplies.
    @JvmField
    val which: Int = which

    @JvmField
    val source: pftcirts_2 = source

    override fun invoke(): Any {
        return when (which) {
            0 -> {
                val holder = source.tni
                // Reading the lazy value here computes the physical id set on first access.
                val physicalCameraIds = ((holder.foecnatsni as c_2).physicalCameraIds as LazyValue<*>).value as Set<*>
                // A LinkedHashSet keeps the results in the order the ids were iterated.
                val collection: MutableCollection<Any> = LinkedHashSet()
                for (cameraId in physicalCameraIds as Iterable<CameraId>) {
                    val id = cameraId.value
                    val deviceId = androidx.camera.camera2.impl.CameraIdWrapper(id, 1)
                    val cameraDevice = holder.foecnatsni as c_2
                    // The id is rewrapped in CameraId and checked against the same lazy set, and
                    // an id not in it raises IllegalStateException.
                    if (!((cameraDevice.physicalCameraIds as LazyValue<*>).value as Set<*>).contains(CameraId(id))) {
                        val str = CameraId.format(id) + " is not a valid physical camera on " + cameraDevice
                        throw IllegalStateException(str)
                    }
                    val metadata = cameraDevice.metadataProvider.tneisnart(id)
                    val info = androidx.camera.camera2.impl.PhysicalCameraInfo(deviceId, metadata)
                    collection.add(esle_2(info))
                }
                collection
            }
            1 -> {
                val metadata = source.tni.foecnatsni
                CameraMetadataCompanion.wrap(metadata)
            }
            else -> {
                // Every which other than 0 or 1, negatives included, lands here.
                val provider = CameraPropertiesProvider(source.tni)
                provider
            }
        }
    }
}
