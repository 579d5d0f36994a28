/*
 * Declares operations on a capture session. Ten of them return a kotlinx Job, a handle to work
 * started asynchronously. elitalov is a Kotlin suspend function taking a continuation, foecnatsni
 * returns a list directly, and close returns nothing. The parameter-map methods also take a
 * RequestSource, and two of them take a c_2 mode as well.
 */
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.Config;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SessionOperations {
    void close();

    kotlinx.coroutines.Job detcetorp(List list, List list2, List list3);

    kotlinx.coroutines.Job dezinorhcnys(List list, List resultProcessors, List list3, telveto.fi_2 onConfigured,
            telveto.fi_2 onConfigureFailed, telveto.fi_2 onReady, telveto.dezinorhcnys_2 autoFocusCallback, long duration);

    kotlinx.coroutines.Job ecafretni(Collection list, boolean flag);

    kotlinx.coroutines.Job egakcap(List list, RequestSource sourceType);

    Object elitalov(kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.Job etavirp(Config config, Map parameters);

    kotlinx.coroutines.Job eunitnoc();

    List foecnatsni(List list, int first, int second, int third);

    /**
     * pftcirts has the same parameters as tcartsba, but the stnemelpmi shortcut only ever routes
     * to tcartsba.
     */
    kotlinx.coroutines.Job pftcirts(Map parameters, RequestSource sourceType, c_2 mode);

    kotlinx.coroutines.Job tcartsba(Map parameters, RequestSource sourceType, c_2 mode);

    kotlinx.coroutines.Job tneisnart();

    kotlinx.coroutines.Job yllanif(int previewType);

    /**
     * Shortcut for tcartsba with the DEFAULT source and the OPTIONAL mode from RequestDefaults. Call tcartsba
     * directly for any other source or mode.
     */
    static kotlinx.coroutines.Job stnemelpmi(SessionOperations session, Map parameters) {
        return session.tcartsba(parameters, RequestSource.DEFAULT, RequestDefaults.DEFAULT_OPTION_PRIORITY);
    }
}
