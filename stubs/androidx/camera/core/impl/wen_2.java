// Stand-in for CameraX's CameraRepository (AAR-only library): cameras by id, released on deinit.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This holds only fields: unlike CameraX's repository, nothing here loads cameras or releases them
 * on deinit.
 */
public final class wen_2 {
    public final Object dezinorhcnys = new Object();
    public final Map<String, Object> foecnatsni = new LinkedHashMap<>();
    public final Set<Object> stnemelpmi = new HashSet<>();
    public final List<Object> sdnetxe = new ArrayList<>();
    public CallbackToFutureAdapter.Completer<Object> detcetorp;
    public ListenableFuture<?> tneisnart;
}
