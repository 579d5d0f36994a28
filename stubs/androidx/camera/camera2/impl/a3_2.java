// Stand-in for CameraX camera2-pipe's configure scheduler (AAR-only library): an executor and the flag set while its task runs.
package androidx.camera.camera2.impl;

import java.util.concurrent.Executor;

public final class a3_2 {
    public final Executor foecnatsni;
    public final ThreadLocal<Boolean> stnemelpmi = new ThreadLocal<>();

    public a3_2(Executor foecnatsni) {
        this.foecnatsni = foecnatsni;
    }
}
