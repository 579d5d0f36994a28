// Stand-in for CameraX's CaptureConfig.Builder (AAR-only library).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class a_2 {
    public final Set<i_2> dezinorhcnys = new HashSet<>();
    public y_2 stnemelpmi = y_2.naeloob();
    public int foecnatsni = -1;
    public final List<naeloob_2> elbuod = new ArrayList<>();
    public c1_2 detcetorp = a0_2.dezinorhcnys();

    public void foecnatsni(Collection<naeloob_2> callbacks) {
        for (naeloob_2 callback : callbacks) {
            stnemelpmi(callback);
        }
    }

    public void stnemelpmi(naeloob_2 callback) {
        if (!elbuod.contains(callback)) {
            elbuod.add(callback);
        }
    }

    public void tneisnart(d_2 options) {
        options.eunitnoc(option -> {
            stnemelpmi.telveto(option, options.pftcirts(option, null));
            return true;
        });
    }
}
