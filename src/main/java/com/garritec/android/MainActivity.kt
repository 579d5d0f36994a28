/*
 * Hosts the Flutter UI and connects it to native features: orientation by device class,
 * install-referrer setup, method and event channels, widget commands sent by intent, and a
 * connectivity callback. onCreate sets the orientation and starts the referrer connection unless a
 * non-empty referrer is already cached. configureFlutterEngine then creates the channels and
 * registers the network callback. onDestroy marks the activity destroyed, detaches channel
 * handlers, stops the VPN delegate, drops queued handler work and unregisters the callback.
 */
package com.garritec.android

import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.g_2
import callbacks.MultiCallback
import com.android.billingclient.api.BillingClientImpl
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.commons.InstallReferrerCommons
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import referrer.ReferrerServiceConnection

class MainActivity : FlutterFragmentActivity() {
  /**
   * True only when the activity is created without saved state, so a widget command in the launch
   * intent is not replayed when the activity is recreated.
   */
  private var firstLaunch = false
  /**
   * Last command taken from a widget intent; a later command overwrites one that has not been
   * read.
   */
  var pendingCommand: String? = null
  internal var isDestroyed = false
  var statusOk = false
  var usedInterfaces = ""
  lateinit var connectivityManager: ConnectivityManager
  private lateinit var networkCallback: NetworkWatcher
  var mainMethodChannel: MethodChannel? = null
  var installReferrerClient: InstallReferrerClient? = null
  private val prefsName = "com.garritec.install_referrer.prefs"
  /**
   * Lazy because preferences need the attached context, which is not ready while fields
   * initialize.
   */
  val referrerPrefs by lazy {
    getSharedPreferences(prefsName, MODE_PRIVATE)
  }
  val referrerKey = "install_referrer"
  /**
   * Matches exactly two ASCII capital letters; input is trimmed and upper-cased before the check.
   */
  private val countryCodeRegex = "^[A-Z]{2}$".toRegex()
  val handler = Handler(Looper.getMainLooper())
  /**
   * Counts scheduled retries. With maxRetries 3 and retryDelayMs 2000, the fourth call only logs
   * an error.
   */
  private var retryCount = 0
  private val maxRetries = 3
  private val retryDelayMs = 2000L
  val fallbackDelayMs = 1500L

  private var homeWidgetChannel: MethodChannel? = null
  var tunDelegate: VpnChannelHandler? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    firstLaunch = savedInstanceState == null
    super.onCreate(savedInstanceState)
    // Phones are locked to portrait; TVs and tablets leave orientation to the system.
    requestedOrientation = if (!isTelevision() && !isTablet()) {
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
      ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      splashScreen.setOnExitAnimationListener(SplashExitListener())
    }
    val cached = referrerPrefs.getString(referrerKey, "")
    // Only a non-empty cached referrer skips setup; null or empty starts the client.
    if (!cached.isNullOrEmpty()) {
      Log.i("MainActivity", "Install Referrer already cached: $cached")
    } else {
      startInstallReferrer()
    }
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    // The support directory under dataDir is created before MultiCallback receives its path.
    val dir = "$dataDir/support"
    val dirFile = File(dir)
    if (!dirFile.exists()) {
      dirFile.mkdirs()
    }
    mainMethodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "method.main")
    val launcher = registerForActivityResult(g_2(2), FlutterMethodHandler(this))
    // The delegate shares the main method channel and also acts as the stream handler for
    // event.main.
    tunDelegate = VpnChannelHandler(dataDir.path, this, launcher, mainMethodChannel!!)
    val eventChannel = EventChannel(flutterEngine.dartExecutor.binaryMessenger, "event.main")
    eventChannel.setStreamHandler(tunDelegate!!)
    mainMethodChannel!!.setMethodCallHandler(MultiCallback(this, 5, dir))
    homeWidgetChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "glim/home_widget")
    homeWidgetChannel!!.setMethodCallHandler(FlutterMethodHandler(this))
    // Handled here only on fresh creation; later intents arrive through onNewIntent.
    if (firstLaunch) {
      handleCommandIntent(intent)
    }
    connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    runOnUiThread(NetworkStatusTask(this, 1))
    networkCallback = NetworkWatcher(this, 1)
    val networkRequest = NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build()
    connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
  }

  fun statusMap(): Map<String, Any> = mapOf(
    "status" to statusOk,
    "usedInterfaces" to usedInterfaces,
    "unsatisfiedReason" to "",
  )

  override fun onDestroy() {
    // Set first so that work still queued elsewhere can see the activity is going away.
    isDestroyed = true
    mainMethodChannel?.setMethodCallHandler(null)
    homeWidgetChannel?.setMethodCallHandler(null)
    homeWidgetChannel = null
    tunDelegate?.let {
      // Unbinds only if a VPN service was obtained; the coroutine scope and IPC thread are stopped
      // either way.
      it.vpnService?.let { _ -> it.context.unbindService(it.serviceConnection) }
      it.scope.cancel()
      it.ipcThread.quit()
    }
    // A null token removes every pending retry and storefront timeout on this handler.
    handler.removeCallbacksAndMessages(null)
    super.onDestroy()
    try {
      // If configureFlutterEngine never ran, the lateinit access throws here and is caught along
      // with any unregister error.
      connectivityManager.unregisterNetworkCallback(networkCallback)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onNewIntent(newIntent: Intent) {
    super.onNewIntent(newIntent)
    // Dart is only signalled; the command itself waits in pendingCommand.
    if (handleCommandIntent(newIntent)) {
      homeWidgetChannel?.invokeMethod("actionAvailable", null)
    }
  }

  private fun handleCommandIntent(intent: Intent?): Boolean {
    // Only intents aimed at this package's GlimWidgetCommand component count as commands.
    if (intent == null || intent.component?.className != "$packageName.GlimWidgetCommand") {
      return false
    }
    // A relaunch from recents carries the old intent, so its command is ignored.
    if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
      return false
    }
    // Without a command extra, pendingCommand keeps its previous value.
    val action = intent.getStringExtra("command") ?: return false
    pendingCommand = action
    return true
  }

  fun startInstallReferrer() {
    val client = InstallReferrerClient(this)
    installReferrerClient = client
    val listener = androidx.appcompat.app.StateListener(16, this)
    val context = client.context
    // Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    val state = client.state
    // A live connection is reused and reported at once, without binding again.
    if (state == 2 && client.service != null && client.connection != null) {
      InstallReferrerCommons.logVerbose("Service connection is valid. No need to re-initialize.")
      listener.onInstallReferrerSetupFinished(0)
      return
    }
    // A client that is connecting or closed gets a failure report, and its state is left
    // unchanged.
    if (state == 1) {
      InstallReferrerCommons.logWarn("Client is already in the process of connecting to the service.")
      listener.onInstallReferrerSetupFinished(3)
      return
    }
    if (state == 3) {
      InstallReferrerCommons.logWarn("Client was already closed and can't be reused. Please create another instance.")
      listener.onInstallReferrerSetupFinished(3)
      return
    }
    InstallReferrerCommons.logVerbose("Starting install referrer service setup.")
    val serviceIntent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
    serviceIntent.component = ComponentName(
      "com.android.vending",
      "com.google.android.finsky.externalreferrer.GetInstallReferrerService",
    )
    // The explicit component limits the query to the Play Store referrer service; the first match
    // is used.
    val services: List<ResolveInfo>? = context.packageManager.queryIntentServices(serviceIntent, 0)
    val serviceInfo: ServiceInfo? = if (!services.isNullOrEmpty()) services[0].serviceInfo else null
    // Each failure from here on sets the state back to disconnected before notifying the listener,
    // so a later call can try again.
    if (serviceInfo == null) {
      client.state = 0
      InstallReferrerCommons.logVerbose("Install Referrer service unavailable on device.")
      listener.onInstallReferrerSetupFinished(2)
      return
    }
    // Play Store 8.3.73 (version code 80837300) or later is required.
    val compatible = serviceInfo.packageName == "com.android.vending" && serviceInfo.name != null &&
      try {
        // If the package lookup fails, the store counts as incompatible.
        context.packageManager
          .getPackageInfo("com.android.vending", PackageManager.GET_META_DATA)
          .versionCode >= 80837300
      } catch (e: PackageManager.NameNotFoundException) {
        false
      }
    if (!compatible) {
      InstallReferrerCommons.logWarn("Play Store missing or incompatible. Version 8.3.73 or later required.")
      client.state = 0
      listener.onInstallReferrerSetupFinished(2)
      return
    }
    val bindIntent = Intent(serviceIntent)
    val connection = ReferrerServiceConnection(client, listener)
    // Stored before binding, so state checks and the service connection can find it.
    client.connection = connection
    val bound = try {
      context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
    } catch (e: SecurityException) {
      InstallReferrerCommons.logWarn("No permission to connect to service.")
      client.state = 0
      listener.onInstallReferrerSetupFinished(4)
      return
    }
    // On success the listener is not called here; it was handed to ReferrerServiceConnection
    // instead.
    if (bound) {
      InstallReferrerCommons.logVerbose("Service was bonded successfully.")
      return
    }
    InstallReferrerCommons.logWarn("Connection to service is blocked.")
    client.state = 0
    listener.onInstallReferrerSetupFinished(1)
  }

  fun retryInstallReferrer() {
    if (retryCount < maxRetries) {
      retryCount++
      Log.i("MainActivity", "Retrying InstallReferrer request (attempt $retryCount/$maxRetries)")
      // Posted on the main-thread handler, so onDestroy cancels a retry that has not run yet.
      handler.postDelayed(NetworkStatusTask(this, 0), retryDelayMs)
    } else {
      Log.e("MainActivity", "Max retry count reached, giving up InstallReferrer request")
    }
  }

  // Answers a pending storefront request only once and cancels its timeout.
  fun finishStorefrontRequest(
    finished: Ref.BooleanRef,
    timeoutTask: Ref.ObjectRef<*>,
    result: MethodChannel.Result,
    client: BillingClientImpl,
    countryCode: String?,
  ) {
    // Both the timeout and the billing callback can reach this point. The flag makes only the
    // first one reply, since a second reply on the same Result is an error.
    if (finished.element) {
      return
    }
    finished.element = true
    // timeoutTask holds the Runnable posted as the timeout, or null if none was posted; removing
    // it stops a late timeout from running.
    timeoutTask.element?.let { handler.removeCallbacks(it as Runnable) }
    result.success(sanitizeCountryCode(countryCode))
    client.endConnection()
  }

  fun sanitizeCountryCode(raw: String?): String {
    // For example, " us " becomes "US" and passes; "usa" becomes "USA" and fails, giving ""; null
    // gives "".
    val normalized = raw?.trim()?.uppercase(Locale.US).orEmpty()
    return if (normalized.matches(countryCodeRegex)) normalized else ""
  }

  fun isTelevision(): Boolean {
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.let {
      if (it.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return true
    }
    return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
  }

  fun isTablet(): Boolean {
    // Tablet means the large or extra-large screen size class; normal and small screens are not
    // tablets.
    val large = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    val normal = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
    return large && !normal
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Applies the same rule as onCreate again when the configuration changes.
    requestedOrientation = if (isTelevision() || isTablet()) {
      ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }
}
