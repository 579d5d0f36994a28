/*
 * Dispatches several callback interfaces through one object, where the integer kind picks the
 * behaviour and primary and secondary hold the two values each branch casts back to its own types.
 * Every branch casts without checking, so kind must be paired with matching values or the first
 * cast throws ClassCastException. attachCompleter starts asynchronous work for a future: a
 * coroutine job, camera init or GL renderer init. onFailure turns sign-in failures into credential
 * errors, and onMethodCall answers Flutter channel calls for the activity. execute and apply read
 * and delete rows in the local event store, and the remaining methods forward readers, compute a
 * crypto value or switch a GL renderer's input format.
 */
package callbacks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.s_2
import androidx.concurrent.futures.CallbackToFutureAdapter

import listeners.ListenerLambda

import com.android.billingclient.api.PendingPurchasesParams
import com.garritec.android.AccessProbe
import com.garritec.android.MainActivity
import com.garritec.android.HapticType
import com.garritec.android.BillingSetupListener
import com.garritec.android.BlockingTask

import camera.CameraInitializer
import camera.ForwardingReader
import camera.FrameInfo
import camera.InitTask
import camera.OutputSurfaceHolder
import camera.GlInitParams

import cancellation.CancellationCheck
import contextbuilders.ContextBuilder
import credentialerrors.CanceledCredentialError
import credentialerrors.CredentialError
import credentialerrors.InterruptedCredentialError
import credentialerrors.NoCredentialsError
import credentialerrors.UnknownCredentialError
import credentials.StatusCodes
import crypto.CryptoPrimitive
import crypto.FixedInput
import effects.EffectProcessor
import events.EventContext
import functions.Transform
import gl.GlChecks
import gl.InputFormat
import keydata.KeyMaterial
import metrics.DropReason
import eventstore.LocalEventStore as EventDatabase
import persistence.FailureListener
import persistence.MetadataEntry
import persistence.StoredEvent
import priorities.EventPriority
import app.scanner.bridge.BridgeAdapter as ProxyReader
import render.GlSurfaceProcessor
import signin.BeginSignInController
import signin.BeginSignInErrorTask
import sync.GuardedBlock
import threads.WorkerThread
import upload.EventUploader
import upload.FallbackTask

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.security.GeneralSecurityException
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

// One class serving several callback shapes; [kind] selects which behaviour runs.
class MultiCallback(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?
) : Transform, GuardedBlock, CallbackToFutureAdapter.Resolver<Any?>, FailureListener,
    MethodChannel.MethodCallHandler, r_2 {

    /**
     * Builds the kind 9 instance, so attachCompleter runs renderer init on the processor's GL
     * thread.
     */
    constructor(processor: GlSurfaceProcessor, initParams: GlInitParams) : this(processor, 9, initParams)

    /**
     * Kind 13 has no branch of its own in attachCompleter and reaches its else branch, which
     * initializes through the effect processor.
     */
    constructor(processor: EffectProcessor, initParams: GlInitParams) : this(processor, 13, initParams)

    /**
     * Returns the label that the future adapter attaches to the future, and hands the completer to
     * the work it starts. Every kind other than 3, 6, 8 and 9 falls into the EffectProcessor
     * branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
      3 -> {
        // The Deferred is used only as a Job. When the job completes, whether normally, by failure
        // or by cancellation, CallbackTask kind 2 is invoked with the completer and the job.
        val job: Job = primary as Deferred<*>
        val tag = secondary as String
        job.invokeOnCompletion(CallbackTask(completer, 2, job))
        // The caller-supplied string from secondary becomes the future's label.
        tag
      }

      6 -> {
        val initializer = primary as CameraInitializer
        val context = secondary as Context
        val executor = initializer.executor
        // The elapsed-realtime timestamp is taken before the task is queued and is passed to
        // InitTask along with the completer.
        val startTime = SystemClock.elapsedRealtime()
        // Init runs on the initializer's own executor, and that same executor is also passed into
        // the task.
        executor.execute(
          InitTask(initializer, context, executor, 1, completer, startTime)
        )
        "CameraX initInternal"
      }

      8 -> {
        val holder = primary as OutputSurfaceHolder
        val surfaceRef = secondary as java.util.concurrent.atomic.AtomicReference<Any>

        // Nothing is started here: the completer is only stored in the shared reference, and
        // whoever later reads it is the one who completes the surface future. Any completer
        // already stored there is replaced.
        surfaceRef.set(completer)
        "SurfaceRequest-surface-recreation(${holder.hashCode()})"
      }

      9 -> {
        val processor = primary as GlSurfaceProcessor
        val initParams = secondary as GlInitParams
                // The init work bundles the processor, the params and the completer, and it is
                // posted to the GL thread with FallbackTask(1) passed alongside.
                processor.runOnGlThread(
                    androidx.camera.camera2.impl.detcetorp(processor, initParams, completer),
                    FallbackTask(1)
                )
                "Init GlRenderer"
      }

      else -> {
        val processor = primary as EffectProcessor
        val initParams = secondary as GlInitParams
                // Same as kind 9, but it goes through the effect processor's runSafely entry
                // point.
                processor.runSafely(
                    androidx.camera.camera2.impl.detcetorp(processor, initParams, completer),
                    FallbackTask(1)
                )
                "Init GlRenderer"
      }
        }
    }

    /**
     * Kind 0 serves the sign-in intent controller and every other kind serves the begin-sign-in
     * controller. The two branches differ only in the message prefix and the task that delivers
     * the error.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
      0 -> {
        val controller = primary as SignInIntentController
        val signal = secondary as android.os.CancellationSignal

        // Example: an ApiException whose status code is in StatusCodes.INTERRUPTED yields
        // GET_INTERRUPTED. An IOException, or an ApiException with any other code, yields
        // GET_NO_CREDENTIALS.
        val errorType = if (e is com.google.android.gms.common.api.ApiException && StatusCodes.INTERRUPTED.contains(e.getStatusCode())) {
          "GET_INTERRUPTED"
        } else {
          "GET_NO_CREDENTIALS"
        }
        // The failure's message is embedded in the error text. A null message appears as the word
        // null, because of how Kotlin string templates render null.
        val errorMsg = "During get sign-in intent, failure response from one tap: ${e.message}"
        val exception: CredentialError = when (errorType) {
          "GET_NO_CREDENTIALS" -> {
            NoCredentialsError(errorMsg)
          }

          "GET_INTERRUPTED" -> {
            InterruptedCredentialError(errorMsg)
          }

          "GET_CANCELED_TAG" -> {
            CanceledCredentialError(errorMsg)
          }

          else -> {
            UnknownCredentialError(errorMsg)
          }
        }
        // Don't send an exception to the client if the request was canceled with the cancellation signal.
        if (!CancellationCheck.isCancelled(signal)) {
          // The error is delivered on the controller's callback executor, not on the thread that
          // reported the failure.
          controller.callbackExecutor().execute(
            SignInErrorTask(controller, exception, 1)
          )
        }
            }

      else -> {
        // Applies the same mapping for the begin-sign-in flow, with its own message prefix.
        val controller = primary as BeginSignInController
        val signal = secondary as android.os.CancellationSignal

        val errorType = if (e is com.google.android.gms.common.api.ApiException && StatusCodes.INTERRUPTED.contains(e.getStatusCode())) {
          "GET_INTERRUPTED"
        } else {
          "GET_NO_CREDENTIALS"
        }
        val errorMsg = "During begin sign in, failure response from one tap: ${e.message}"
        val exception: CredentialError = when (errorType) {
          "GET_NO_CREDENTIALS" -> {
            NoCredentialsError(errorMsg)
          }

          "GET_INTERRUPTED" -> {
            InterruptedCredentialError(errorMsg)
          }

          "GET_CANCELED_TAG" -> {
            CanceledCredentialError(errorMsg)
          }

          else -> {
            UnknownCredentialError(errorMsg)
          }
        }

        // Don't send an exception to the client if the request was canceled with the cancellation signal.
        if (!CancellationCheck.isCancelled(signal)) {
          // This path hands kind 0 to BeginSignInErrorTask, while the sign-in intent path uses
          // SignInErrorTask with kind 1.
          controller.callbackExecutor().execute(
            BeginSignInErrorTask(controller, exception, 0)
          )
        }
            }
        }
    }

    /**
     * Answers Flutter calls for the activity held in primary. Secondary is the value returned for
     * the initial method. Lookups such as country codes answer an empty string when they fail,
     * while version, build number and settings failures are reported as channel errors.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val activity = primary as MainActivity
        val initialValue = secondary as String

        val LOG_TAG = "MainActivity"
        // A destroyed activity answers every call with ACTIVITY_DESTROYED before any system
        // service or package query is made.
        if (activity.isDestroyed) {
            result.error("ACTIVITY_DESTROYED", "Activity has been destroyed", null)
            return
        }

        when (call.method) {
            "getMcc" -> {
                try {
                    // The as? cast yields null if the service is absent or of another type, and
                    // that null country code is then passed on to sanitizeCountryCode.
                    val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    val rawCountryCode = tm?.networkCountryIso
                    val standardizedCountryCode = activity.sanitizeCountryCode(rawCountryCode)
                    result.success(standardizedCountryCode)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to get MCC country code: ${e.message}", e)
                    // A failure is answered as success with an empty string, not as a channel
                    // error.
                    result.success("")
                }
            }
            "userAgent" -> {
                val release = Build.VERSION.RELEASE
                val model = Build.MODEL
                val display = Build.DISPLAY
                val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                val appVersionName = packageInfo.versionName
                val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()

                val isTv = activity.isTelevision()
                // Example: on a device where isTelevision is true the prefix is AndroidTVApk, and
                // otherwise it is AndroidApk.
                val deviceType = when {
                    (isTv) -> "AndroidTVApk"
                    (isTv) -> "AndroidTV"
                    else -> "AndroidApk"
                }
                // Example: release 13, model M, display D, app name App and version 1.0 give
                // "AndroidApk 13; M/D; App/1.0".
                val userAgent = "$deviceType $release; $model/$display; $appName/$appVersionName"
                result.success(userAgent)
            }
            "isTablet" -> result.success(activity.isTablet())
            "isTv" -> result.success(activity.isTelevision())
            "getTimezoneCountryCode" -> {
                try {
                    // The default zone id is mapped to an ICU region, for example Europe/Paris to
                    // FR. An unknown id makes ICU throw, and the catch then answers an empty
                    // string.
                    val timezoneId = TimeZone.getDefault().id
                    val icuTimezone = android.icu.util.TimeZone.getRegion(timezoneId)
                    val standardizedCountryCode = activity.sanitizeCountryCode(icuTimezone)
                    result.success(standardizedCountryCode)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to get timezone country code: ${e.message}", e)
                    result.success("")
                }
            }
            "getStorefrontRegionCode" -> {
                // A new billing client is built for every storefront request.
                val builder = com.android.billingclient.api.BillingClientBuilder(activity)
                builder.listener = ListenerLambda(2)
                builder.pendingPurchasesParams = PendingPurchasesParams(false)
                val billingClient = builder.build()
                // The same responseCalled flag and timeoutRef holder go to the timeout task, the
                // setup listener and finishStorefrontRequest, so all three share one state for
                // this request.
                val responseCalled = Ref.BooleanRef()
                val timeoutRef = Ref.ObjectRef<Any?>()
                val timeoutRunnable = BlockingTask(billingClient, activity, result, responseCalled, timeoutRef)
                // The holder receives the runnable itself after it is constructed, before anything
                // is posted or connected.
                timeoutRef.element = timeoutRunnable
                try {
                    // The fallback timer is posted on the activity's handler, delayed by
                    // fallbackDelayMs, before startConnection is called.
                    activity.handler.postDelayed(timeoutRunnable, activity.fallbackDelayMs)
                    billingClient.startConnection(BillingSetupListener(billingClient, activity, result, responseCalled, timeoutRef))
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to get storefront country code: ${e.message}", e)
                    // A synchronous failure finishes the request with an empty region code,
                    // passing along the shared flag, the timer holder and the client.
                    activity.finishStorefrontRequest(responseCalled, timeoutRef, result, billingClient, "")
                }
            }
            "network.accessProbe" -> {
                try {
                    val probeData = AccessProbe.Companion
                    // The channel result is wrapped in CallbackTask kind 5 together with the
                    // activity, and that callback goes to SupplierTask kind 6 with the application
                    // context.
                    val callback = CallbackTask(activity, 5, result)
                    val appContext = activity.applicationContext
                    val probeTask = a0.SupplierTask(appContext, 6, callback)

                    // The probe runs on its own daemon thread named AccessProbe, so it does not
                    // hold up JVM shutdown. The channel call returns right after start, and the
                    // answer arrives later through the callback.
                    val thread: Thread = WorkerThread(probeTask)
                    thread.isDaemon = true
                    thread.name = "AccessProbe"
                    thread.start()
                } catch (t: Throwable) {
                    // Only failures while building or starting the thread land here, and the error
                    // carries just the exception's class name.
                    result.error(
                        "ACCESS_PROBE_ERROR",
                        t.javaClass.simpleName,
                        null
                    )
                }
            }
            "getClientVersion" -> {
                try {
                    val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    result.success(pInfo.versionName)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to get client version: ${e.message}", e)
                    result.error("VERSION_ERROR", "Failed to get client version: ${e.message}", null)
                }
            }
            "getClientBuildNumber" -> {
                try {
                    val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    // versionCode is the deprecated int code and is sent as a string, so 42
                    // becomes "42".
                    @Suppress("DEPRECATION")
                    result.success(pInfo.versionCode.toString())
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to get client build number: ${e.message}", e)
                    result.error("BUILD_NUMBER_ERROR", "Failed to get client build number: ${e.message}", null)
                }
            }
            "checkNetworkPermission" -> {
                val ACCESS_NETWORK_STATE = android.Manifest.permission.ACCESS_NETWORK_STATE
                // Answers 1 for validated internet, 0 when there is no usable network, and -1 when
                // ACCESS_NETWORK_STATE is not granted.
                val state: Int = activity.checkSelfPermission(ACCESS_NETWORK_STATE)

                when {
                    state == PackageManager.PERMISSION_GRANTED -> {
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = connectivityManager.activeNetwork

                        if (activeNetwork == null) {
                            result.success(0) // 활성 네트워크 없음
                        } else {
                            // Both INTERNET and VALIDATED are required, so a network that offers
                            // internet but has not passed validation still answers 0.
                            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                            if (capabilities == null) {
                                result.success(0) // 네트워크 정보 조회 실패
                            } else if (capabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                                ) &&
                                capabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                                )
                            ) {
                                result.success(1) // 인터넷 연결 확인됨
                            } else {
                                result.success(0) // 인터넷 연결 불안정/없음
                            }
                        }
                    }
                    else -> {
                        result.success(-1) // Permission Not Granted
                    }
                }
            }
            "getCurrentNetworkStatus" -> {
                // The status map is built by the activity; this branch only forwards it.
                result.success(activity.statusMap())
            }
            "openAppSettings" -> {
                try {
                    // Opens the platform app-details screen for this package in a new task. Any
                    // exception from startActivity, such as no activity able to handle the intent,
                    // becomes SETTINGS_ERROR.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // The details screen is targeted by a package: URI holding this app's
                        // package name, for example package:com.example.app.
                        data = Uri.parse("package:" + activity.packageName)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    activity.startActivity(intent)
                    result.success(true)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to open app settings: ${e.message}", e)
                    result.error("SETTINGS_ERROR", "Failed to open app settings: ${e.message}", null)
                }
            }
            "getAttributionUrl" -> {
                // The empty default and the Elvis fallback together make this answer a non-null
                // string.
                val attributionUrl = activity.referrerPrefs.getString(activity.referrerKey, "")
                result.success(attributionUrl ?: "")
            }
            "initial" -> result.success(initialValue)
            // "vibration.*" calls are haptic feedback; everything else goes to the tunnel delegate.
            else -> {
                // Methods not matched above and not prefixed with vibration. go to the tunnel
                // delegate's channel handler. The !! throws if that delegate is null.
                val methodName = call.method
                if (!methodName.startsWith("vibration.")) {
                    activity.tunDelegate!!.channelHandler.onMethodCall(call, result)
                    return
                }

                var vibrated = false;

                // Example: vibration.light gives the call type light, which is looked up in
                // HapticType.valueMap. An unknown type skips the block and answers false.
                var callType = methodName.substringAfter("vibration.")

                HapticType.valueMap.get(callType)?.let {
                    // Check if haptic feedback is enabled in settings
                    val isHapticEnabled = try {
                        // A missing setting defaults to 1, and only a stored value of exactly 1
                        // counts as enabled. A failed read is also treated as enabled.
                        Settings.System.getInt(
                            activity.contentResolver,
                            Settings.System.HAPTIC_FEEDBACK_ENABLED,
                            1
                        ) == 1
                    } catch (e: Exception) {
                        true
                    }

                    if (isHapticEnabled) {
                        try {
                            // Success means execute returned without throwing. A thrown exception
                            // is logged and leaves vibrated false.
                            it.execute(activity, null)
                            vibrated = true;
                        } catch (e: Exception) {
                            Log.e("HapticFeedbackUtil", "Failed to perform haptic feedback: ${e.message}")
                            vibrated = false;
                        }
                    };
                }

                // Answers true only when the type was known, haptics were enabled and execute did
                // not throw.
                result.success(vibrated)
            }
        }
    }

    /**
     * Whatever source is passed, the reader captured in primary is handed to the listener in
     * secondary. Kind 7 expects a ForwardingReader and every other kind expects a ProxyReader.
     */
    override fun stnemelpmi(source: s_2) {
        when (kind) {
      7 -> {
        val reader = primary as ForwardingReader
        val listener = secondary as r_2
        listener.stnemelpmi(reader)
      }
      else -> {
        val reader = primary as ProxyReader
        val listener = secondary as r_2
        listener.stnemelpmi(reader)
      }
        }
    }

    /**
     * Runs as a guarded block for the event uploader. Kind 1 deletes the given event ids and every
     * other kind records dropped-event counts; both return null.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val uploader = primary as EventUploader
                val ids = secondary as Iterable<*>
                val store = uploader.eventStore as EventDatabase

                // An empty id iterable skips the statement entirely. Otherwise toIdList supplies
                // the list that follows IN.
                if (ids.iterator().hasNext()) {
                    store.getDatabase()
                        .compileStatement("DELETE FROM events WHERE _id in " + EventDatabase.toIdList(ids))
                        .execute()
                }
                return null
            }
            else -> {
                val uploader = primary as EventUploader
                val entries = secondary as HashMap<*, *>

                // Each entry maps a String key to an Int count. For example, key to 3 records 3
                // drops with reason INVALID_PAYLOD for that key.
                for (entry in entries.entries) {
                    val counter = uploader.dropCounter
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (counter as EventDatabase).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Loads up to config.loadBatchSize events from the database passed as v. It takes events
     * matching the requested context first, then tops up from the other priorities in
     * EventPriority order. It then attaches the metadata rows to each event and returns the list.
     */
    override fun apply(v: Any?): Any? {
        val store = primary as EventDatabase
        val context = secondary as EventContext
        val database = v as SQLiteDatabase
        val config = store.config
        val events = store.loadEvents(database, context, config.loadBatchSize)
        // Example: with a batch size of 100 and 60 events at the requested priority, the next
        // priority may add up to 40 more. Once the total reaches 100 the loop breaks.
        for (priority in EventPriority.values()) {
            // The identity check skips the requested priority, which was already loaded above.
            if (priority !== context.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining > 0) {
                    val builder: ContextBuilder = EventContext.builder()
                    builder.setBackendName(context.backendName)
                    if (priority == null) {
                        throw NullPointerException("Null priority")
                    }
                    builder.priority = priority
                    // The top-up context keeps the backend name and extras and changes only the
                    // priority.
                    builder.extras = context.extras
                    events.addAll(store.loadEvents(database, builder.build(), remaining))
                } else {
                    break
                }
            }
        }
        val hashMap = HashMap<Long, MutableSet<MetadataEntry>>()
        val selection = StringBuilder()
        // The selection lists every loaded id in order. For example, events 5, 7 and 9 give
        // event_id IN (5,7,9).
        selection.append("event_id IN (")
        var index = 0
        while (index < events.size) {
            selection.append((events[index] as StoredEvent).id)
            if (index < events.size - 1) {
                selection.append(',')
            }
            index++
        }
        selection.append(')')
        // Only event_id, name and value are fetched, and the loop below reads them by column index
        // 0, 1 and 2.
        val query = database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null)
        try {
            // Rows are grouped into one set per event id, and each set is created the first time
            // its id appears.
            while (query.moveToNext()) {
                val id = query.getLong(0)
                var hashSet = hashMap[id]
                if (hashSet == null) {
                    hashSet = HashSet()
                    hashMap[id] = hashSet
                }
                hashSet!!.add(MetadataEntry(query.getString(1), query.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            query.close()
        }
        // The list iterator replaces events in place, so the order from the loading step is kept.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val storedEvent = listIterator.next() as StoredEvent
            val eventId = storedEvent.id
            if (hashMap.containsKey(eventId)) {
                // The record is rebuilt with its metadata added, and a new StoredEvent with the
                // same id and context replaces the old one. Events without metadata rows are left
                // unchanged.
                val recordBuilder = storedEvent.record.toBuilder()
                for (entry in hashMap[eventId]!!) {
                    recordBuilder.addMetadata(entry.name, entry.value)
                }
                listIterator.set(StoredEvent(eventId, storedEvent.context, recordBuilder.build()))
            }
        }
        return events
    }


    /**
     * Passes the key bytes and the fixed input value from secondary to the primitive in primary,
     * and returns its output. A GeneralSecurityException from the primitive propagates to the
     * caller.
     */
    @Throws(GeneralSecurityException::class)
    fun compute(keyMaterial: KeyMaterial): Any? {
        val primitive = primary as CryptoPrimitive
        val input = secondary as FixedInput
        return primitive.compute(keyMaterial.bytes(), input.value())
    }

    /**
     * Picks YUV input only when the surface settings prefer YUV and the frame requested it;
     * otherwise it uses DEFAULT.
     */
    fun updateInputFormat(frameInfo: FrameInfo) {
        val processor = primary as GlSurfaceProcessor
        val surfaceHolder = secondary as OutputSurfaceHolder
        val renderer = processor.renderer
        var inputFormat = InputFormat.DEFAULT
        if (surfaceHolder.settings.prefersYuv() && frameInfo.yuvRequested) {
            inputFormat = InputFormat.YUV
        }
        // The initialization and GL-thread checks run on every call, even when the format would
        // stay the same.
        GlChecks.checkInitialized(renderer.initState, true)
        GlChecks.checkGlThread(renderer.glThread)
        if (renderer.inputFormat != inputFormat) {
            renderer.inputFormat = inputFormat
            // Only a changed format triggers applyProgram with the renderer's current program
            // state, so repeated frames with the same format do not call it.
            renderer.applyProgram(renderer.programState)
        }
    }

}
