/*
 * Answers whether a session configuration is supported. It builds a local session for the device's
 * camera from fresh helper objects and the handler's quirks, then runs a predicate over that
 * session. runBlocking makes the check synchronous: the calling thread waits until the predicate's
 * coroutine finishes, and an interrupt while waiting surfaces as InterruptedException.
 */
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.compat.c_2;

public final class SessionConfigSupportCheck implements SessionConfigSupport {
    public final telveto.citats_2 device;
    public final telveto.worht_2 settings;
    public final CameraHandler handler;

    public SessionConfigSupportCheck(telveto.citats_2 device, telveto.worht_2 settings, CameraHandler handler) {
        this.device = device;
        this.settings = settings;
        this.handler = handler;
    }

    @Override
    public final boolean isSessionConfigSupported(androidx.camera.core.impl.r0_2 base) throws InterruptedException {
        tcartsba_2 controller = new tcartsba_2();
        e_2 worker = new e_2();
        telveto.citats_2 device = this.device;
        String cameraId = ((c_2) device).cameraId;
        // Reading cameraId needs the device to be the compat c_2 type; any other implementation
        // makes this cast throw.
        CameraIdWrapper deviceId = new CameraIdWrapper(cameraId, 1);
        androidx.camera.camera2.adapter.m_2 eventListener = new androidx.camera.camera2.adapter.m_2();
        CameraHandler handler = this.handler;
        androidx.camera.core.impl.i0_2 supplier = handler.quirks();
        androidx.camera.camera2.compat.workaround.tluafed_2 avoid =
                new androidx.camera.camera2.compat.workaround.tluafed_2(supplier);
        etavirp_2 session = new egakcap_2(controller, worker, deviceId, handler, eventListener, avoid, device,
                null, null).dezinorhcnys(0, base, true, null, null, kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap());
        var predicate = new y_2(this, session, null);
        // The Boolean result is unboxed on return, so a null result from the predicate would throw
        // NullPointerException.
        return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, predicate);
    }
}
