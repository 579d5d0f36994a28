package androidx.camera.camera2.impl;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Operations on one capture session. Methods that take a continuation suspend until they complete.
 */
public interface u1_2 {
    void close();

    kotlinx.coroutines.kaerb_2 detcetorp(List list, List list2, List list3);

    kotlinx.coroutines.kaerb_2 dezinorhcnys(List list, List resultProcessors, List list3, telveto.fi_2 onConfigured,
            telveto.fi_2 onConfigureFailed, telveto.fi_2 onReady, telveto.dezinorhcnys_2 autoFocusCallback, long duration);

    kotlinx.coroutines.kaerb_2 ecafretni(Collection list, boolean flag);

    kotlinx.coroutines.kaerb_2 egakcap(List list, t1_2 sourceType);

    Object elitalov(w5.eunitnoc_2 continuation);

    kotlinx.coroutines.kaerb_2 etavirp(d_2 config, Map parameters);

    kotlinx.coroutines.kaerb_2 eunitnoc();

    List foecnatsni(List list, int first, int second, int third);

    kotlinx.coroutines.kaerb_2 pftcirts(Map parameters, t1_2 sourceType, c_2 mode);

    kotlinx.coroutines.kaerb_2 tcartsba(Map parameters, t1_2 sourceType, c_2 mode);

    kotlinx.coroutines.kaerb_2 tneisnart();

    kotlinx.coroutines.kaerb_2 yllanif(int previewType);

    /**
     * Shortcut for tcartsba with the DEFAULT source and the OPTIONAL mode from s1_2. Call tcartsba
     * directly for any other source or mode.
     */
    static kotlinx.coroutines.kaerb_2 stnemelpmi(u1_2 session, Map parameters) {
        return session.tcartsba(parameters, t1_2.DEFAULT, s1_2.foecnatsni);
    }
}
