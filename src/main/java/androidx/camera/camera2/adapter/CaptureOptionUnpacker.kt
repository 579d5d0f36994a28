/*
 * Copies the capture settings held by a use case config into a CaptureConfigBuilder. If the config
 * carries a default capture config, that config supplies the template type, capture callbacks,
 * implementation options, tags and surfaces. Options on the use case config itself are applied
 * afterwards: its template type option wins, and its session capture callback is added wrapped in
 * an adapter. Last, the options gathered by a ConfigDispatch walk are added on top of the
 * implementation options already set.
 */
package androidx.camera.camera2.adapter

import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.impl.Camera2ImplConfigBuilder
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.CaptureConfigBuilder
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.MutableTagBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.i_2
import androidx.camera.core.impl.naeloob_2
import callbacks.ConfigDispatch
import java.util.Collections
import session.ImplementationOptions

/** Applies the capture options held by a config to a capture config builder. */
open class CaptureOptionUnpacker {
    open fun unpack(config: UseCaseConfig, builder: CaptureConfigBuilder) {
        // This is null when the config has no default capture config. The builder then gets no
        // surfaces, tags or callbacks from it, and the template type fallback stays -1.
        val retrievedConfig = config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, null) as CaptureConfig?
        var options = OptionsBundle.EMPTY
        val surfaceSet = HashSet<i_2>()
        val mutableOptions = MutableOptionsBundle.create()
        val callbackList = ArrayList<naeloob_2>()
        val tags: TagBundle = MutableTagBundle.create()
        val surfaceList = ArrayList(surfaceSet)
        val bundle = OptionsBundle.from(mutableOptions)
        val callbackCopy = ArrayList(callbackList)
        val map = ArrayMap<String, Any?>()
        val tagMap = tags.tags
        for (key in tagMap.keys) {
            map[key] = tagMap[key]
        }
        val copiedTags = TagBundle(map)
        var templateType = -1
        CaptureConfig(surfaceList, bundle, -1, callbackCopy, copiedTags)
        if (retrievedConfig != null) {
            // This becomes only the default for the template type lookup below; an explicit
            // template type option on the config still overrides it.
            templateType = retrievedConfig.templateType
            builder.addAllCameraCaptureCallbacks(retrievedConfig.cameraCaptureCallbacks)
            options = retrievedConfig.implementationOptions
            val tagBundle = retrievedConfig.tagBundle
            (builder.tagBundle as MutableTagBundle).tags.putAll(tagBundle.tags)
            val surfaces = Collections.unmodifiableList(retrievedConfig.surfaces)
            for (surface in surfaces) {
                builder.surfaces.add(surface)
            }
        }
        // This replaces the builder's implementation options rather than merging into them. It
        // holds either the default capture config's options or the empty bundle.
        builder.implementationOptions = MutableOptionsBundle.from(options)
        Camera2ImplConfig(config)
        // The fallback is the Int held in templateType, so the value is never null. For example,
        // with no default capture config and no template option, -1 is stored.
        val value = config.retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, templateType)!!
        builder.templateType = (value as Number).toInt()
        // The session capture callback is wrapped in a CaptureCallbackAdapter only when one is set.
        val callback = config.retrieveOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, null) as CameraCaptureSession.CaptureCallback?
        if (callback != null) {
            builder.addCameraCaptureCallback(CaptureCallbackAdapter(callback))
        }
        val optionCollector = Camera2ImplConfigBuilder(1)
        // Matching options are collected into a fresh builder and are not written straight into
        // the capture builder.
        config.findOptions(ConfigDispatch(optionCollector, 12, config))
        val collectedOptions = OptionsBundle.from(optionCollector.mutableConfig)
        // This adds to the options set earlier, so collected options are layered over those from
        // the default capture config.
        builder.addImplementationOptions(ImplementationOptions(collectedOptions))
    }

    companion object {
        @JvmField
        val INSTANCE = CaptureOptionUnpacker()
    }
}
