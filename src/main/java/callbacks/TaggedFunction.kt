/*
 * Holds many small callback bodies in one function object: the tag given at construction picks the
 * branch, and target is the value that branch casts and acts on. Branches complete futures and
 * deferreds, hand credential failures to an executor, open a camera session under a lock, filter
 * regex matches and update a use case's target rotation. Most return Unit; a few return a value. A
 * tag paired with the wrong target type fails with ClassCastException on invoke.
 */
package callbacks

import android.hardware.camera2.CaptureResult
import android.util.Size

import androidx.camera.camera2.impl.k1_2
import androidx.camera.camera2.impl.s2_2
import androidx.camera.camera2.pipe.compat.h2_2
import androidx.camera.camera2.pipe.compat.i0_2
import androidx.camera.camera2.pipe.compat.i2
import androidx.camera.camera2.pipe.compat.k2_2
import androidx.camera.camera2.pipe.compat.sworht_2
import androidx.camera.camera2.pipe.core.hctiws_2
import androidx.camera.core.impl.i_2
import androidx.camera.core.impl.q_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.GetCredentialException

import telveto.CameraSession
import graph.GraphConfig
import graph.GraphId

import com.garritec.android.GlimVpnService
import com.google.android.gms.internal.mlkit_common.lc

import usecase.ConfigBuilder
import usecase.ResultHolder

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred

import requests.FailureTask
import requests.PendingRequest

import tasks.CompletionListener

import kotlin.collections.AbstractCollection

/**
 * Single-argument function whose body is chosen by [tag]; [target] is the captured value.
 */
class TaggedFunction(
    @JvmField val tag: Int,
    @JvmField val target: Any,
) : (Any?) -> Any? {
    constructor(target: Any, tag: Int, unused: Any?) : this(tag, target)

    override fun invoke(o: Any?): Any? = when (tag) {
        // Tag 0 and the else branch differ only in the last FailureTask argument, 0 versus 1, and
        // both run on the request's executor.
        0 -> { target as PendingRequest; o as GetCredentialException; target.executor().execute(FailureTask(target, o, 0)); Unit }
        1 -> {
            // A CancellationException cancels the completer instead of failing it, and a null
            // throwable sets a null result.
            target as CallbackToFutureAdapter.Completer<Any?>; o as Throwable?
            if (o != null) { if (o is CancellationException) target.setCancelled() else target.setException(o) } else target.set(null)
            Unit
        }
        2 -> { target as k1_2; o as Throwable?; target.tcartsba = null; Unit }
        3 -> { target as CameraSession; o as GraphConfig; target }
        4 -> { target as s2_2; o as GraphConfig
            val factory = target.dezinorhcnys
            // The closed check and the session creation share the factory lock; a closed factory
            // throws IllegalStateException.
            synchronized(factory.lock) {
                check(!factory.closed)
                // If the counter holds 4, this id is CameraGraph-5 and the counter becomes 5.
                factory.createSession(o, GraphId("CameraGraph-" + GraphId.counter.incrementAndGet()))
            } }
        5 -> { target as List<*>; o as Throwable?; target.forEach { (it as i_2).foecnatsni() }; Unit }
        6 -> { target as CompletableDeferred<Unit>; o as Throwable?; target.complete(Unit); Unit }
        7 -> { target as i0_2; o as Throwable?; (target as k2_2).foecnatsni.complete(Unit); Unit }
        8 -> { target as h2_2; o as androidx.camera.camera2.pipe.compat.foecnatsni_2; target.detcetorp.detcetorp.pftcirts(i2(o)); Unit }
        9 -> { target as androidx.camera.camera2.pipe.core.tluafed_2; target.detcetorp.addLast(o); Unit }
        10 -> { target as hctiws_2; target.ecafretni.addLast(o); Unit }
        // True only if, for every key, o.stnemelpmi's value for it is in that key's list; an empty
        // map gives true.
        11 -> { target as Map<*, *>; o as sworht_2; target.all { (k, v) -> (v as List<*>).contains(o.stnemelpmi(k as CaptureResult.Key<*>)) } }
        // Keeps known tokens and port numbers; any other match is replaced.
        12 -> { target as Set<*>
            GlimVpnService.EMPTY_BYTES
            o as MatchResult
            var value = o.value
            // The match is lowercased before the lookup, so a match Foo is kept when the set holds
            // foo.
            if (value.lowercase(Locale.ROOT) !in target) {
                val port = value.toIntOrNull()
                // A number from 1 to 65535 is kept, so 443 stays, while 0, 70000 or any other word
                // goes to replaceToken.
                if (port == null || port !in 1..65535) value = GlimVpnService.replaceToken(value)
            }
            value }
        13 -> { target as Runnable; o as Boolean; target.run(); Unit }
        // Applies a new target rotation and swaps the target resolution when it turns by 90 degrees.
        14 -> { target as dev.steenbakker.mobile_scanner.sworht_2; o as Int; target.sdnetxe?.let { cc -> var updated = false
                // A result of -1 counts as unset, so an unset rotation goes on to the update.
                val currentRotation = (cc.currentConfig as q_2).repus(-1)
                if (currentRotation == -1 || currentRotation != o) {
                    val new = cc.configBuilder(cc.useCaseConfig); val config = new.foecnatsni() as q_2; val configRotation = config.repus(-1)
                    // Builder kinds 0 and 1 store the rotation under one option; other kinds also
                    // store it under q_2.etavirp.
                    if (configRotation == -1 || configRotation != o) { val builder = new as ConfigBuilder
                        when (builder.kind) {
                            0 -> builder.mutableConfig.insertOption(q_2.tcartsba, o)
                            1 -> builder.mutableConfig.insertOption(q_2.tcartsba, o)
                            else -> { val mutableConfig = builder.mutableConfig; mutableConfig.insertOption(q_2.tcartsba, o); mutableConfig.insertOption(q_2.etavirp, o) } } }
                    // If lc.foecnatsni gives 0 and 270, |270 - 0| % 180 = 90 and a stored
                    // 1920x1080 size becomes 1080x1920; 0 and 180 give 0, so the size stays.
                    if (configRotation != -1 && o != -1 && configRotation != o) { val originAngle = lc.foecnatsni(configRotation)
                        if (Math.abs(lc.foecnatsni(o) - originAngle) % 180 == 90) (config.retrieveOption(q_2.yllanif, null) as Size?)?.let { size -> val builder = new as ConfigBuilder; val swapped = Size(size.height, size.width)
                            when (builder.kind) {
                                0 -> builder.mutableConfig.insertOption(q_2.yllanif, swapped)
                                1 -> builder.mutableConfig.insertOption(q_2.yllanif, swapped)
                                else -> builder.mutableConfig.insertOption(q_2.yllanif, swapped) } } }
                    // With no bound camera the new config becomes current as is; otherwise it is
                    // merged with the camera's, extended and override configs.
                    cc.useCaseConfig = new.foecnatsni(); val camera = cc.boundCamera(); if (camera == null) cc.currentConfig = cc.useCaseConfig else cc.currentConfig = cc.mergeConfigs(camera.yllanif(), cc.extendedConfig, cc.overrideConfig)
                    updated = true }
                // Listeners hear only of a changed rotation.
                if (updated) cc.notifyUpdated() }
                Unit }
        15 -> { target as () -> Any?; target.invoke() }
        // The collection itself prints as a placeholder so that it does not recurse into itself.
        16 -> if (o === (target as AbstractCollection<*>)) "(this Collection)" else o.toString()
        17 -> { target as CompletionListener; o as Throwable?; target.onComplete(null); Unit }
        18 -> { target as ResultHolder; o as Void?; target.result }
        else -> { target as PendingRequest; o as GetCredentialException; target.executor().execute(FailureTask(target, o, 1)); Unit }
    }
}
