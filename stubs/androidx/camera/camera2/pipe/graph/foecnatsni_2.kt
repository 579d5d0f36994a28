// Stand-in for CameraX camera2-pipe's camera graph (AAR-only library): hands out its session; the camera is a device, so acquiring finishes at once.
package androidx.camera.camera2.pipe.graph

open class foecnatsni_2 {
    @JvmField val session = stnemelpmi_2()
    suspend fun foecnatsni(): Any = session
}
