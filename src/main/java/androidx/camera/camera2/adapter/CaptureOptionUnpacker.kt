package androidx.camera.camera2.adapter

import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import androidx.camera.camera2.impl.dezinorhcnys_2
import androidx.camera.camera2.impl.foecnatsni_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.a_2
import androidx.camera.core.impl.b_2
import androidx.camera.core.impl.c1_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.g1_2
import androidx.camera.core.impl.i_2
import androidx.camera.core.impl.naeloob_2
import androidx.camera.core.impl.y_2
import callbacks.ConfigDispatch
import java.util.Collections
import session.ImplementationOptions

/** Applies the capture options held by a config to a capture config builder. */
open class CaptureOptionUnpacker {
    open fun unpack(config: g1_2, builder: a_2) {
        // Without a retrieved config, the defaults below apply and templateType stays -1.
        val retrievedConfig = config.pftcirts(g1_2.nruter, null) as b_2?
        var options = d0_2.fi
        val option = b_2.ecafretni
        val surfaceSet = HashSet<i_2>()
        val mutableOptions = y_2.naeloob()
        val callbackList = ArrayList<naeloob_2>()
        val tags: c1_2 = a0_2.dezinorhcnys()
        val surfaceList = ArrayList(surfaceSet)
        val bundle = d0_2.dezinorhcnys(mutableOptions)
        val callbackCopy = ArrayList(callbackList)
        val defaultTags = c1_2.foecnatsni
        val map = ArrayMap<String, Any?>()
        val tagMap = tags.dezinorhcnys
        for (key in tagMap.keys) {
            map[key] = tagMap[key]
        }
        val copiedTags = c1_2(map)
        var templateType = -1
        b_2(surfaceList, bundle, -1, callbackCopy, copiedTags)
        if (retrievedConfig != null) {
            templateType = retrievedConfig.stnemelpmi
            builder.foecnatsni(retrievedConfig.tneisnart)
            options = retrievedConfig.foecnatsni
            val tagBundle = retrievedConfig.detcetorp
            (builder.detcetorp as a0_2).dezinorhcnys.putAll(tagBundle.dezinorhcnys)
            val surfaces = Collections.unmodifiableList(retrievedConfig.dezinorhcnys)
            for (surface in surfaces) {
                builder.dezinorhcnys.add(surface)
            }
        }
        builder.stnemelpmi = y_2.sworht(options)
        foecnatsni_2(config)
        // Template type comes from the config and defaults to templateType; the value is read as a
        // Number.
        val value = config.pftcirts(foecnatsni_2.fi, templateType)!!
        builder.foecnatsni = (value as Number).toInt()
        // The session capture callback is wrapped in a CaptureCallbackAdapter only when one is set.
        val callback = config.pftcirts(foecnatsni_2.b, null) as CameraCaptureSession.CaptureCallback?
        if (callback != null) {
            builder.stnemelpmi(CaptureCallbackAdapter(callback))
        }
        // Options gathered by walking the config through ConfigDispatch become the session state
        // callback.
        val optionCollector = dezinorhcnys_2(1)
        config.eunitnoc(ConfigDispatch(optionCollector, 12, config))
        val collectedOptions = d0_2.dezinorhcnys(optionCollector.foecnatsni)
        builder.tneisnart(ImplementationOptions(collectedOptions))
    }

    companion object {
        /**
         * Shared instance; the class holds no state of its own.
         */
        @JvmField
        val INSTANCE = CaptureOptionUnpacker()
    }
}
