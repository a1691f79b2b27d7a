/*
 * Runs the web app inside a WebView and wraps it in native screens (splash, offline, login, a
 * native home view, update prompts, app lock and notification prompts), all driven through the
 * shared AppState. Page events from WebViewHost come back through onPageShown and handleLoadError.
 * These pick the screen, remember the last admin and POS URLs in preferences and release the
 * splash. Notification and shortcut intents wait in pendingUrl or pendingTab until the Web screen
 * is up, and most in-app navigation builds URLs on baseUrl so it stays on an allowed https host.
 * Downloads, file picking, scanning, printing, updates and biometric unlock start here and finish
 * in activity-result launchers or lifecycleScope coroutines. onCreate must set prefs and shell
 * first, since nearly every method reads both.
 */
package com.brabeza.app

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.callbacks.homeRouteCoroutine
import app.callbacks.splashTimeoutTask
import app.callbacks.startupSyncTask
import app.callbacks.updateCheckLoopTask
import app.login.VersionInfo
import app.login.HomeFigures
import com.brabeza.app.net.Updater
import app.webview.WebViewHost
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.brabeza.app.push.KitchenService
import app.locale.LocaleSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callbacks.AppState
import app.callbacks.MainContentLambda
import app.callbacks.ScanResultHandler
import app.callbacks.ActivityResultHandler
import app.callbacks.Screen
import app.navigation.NavState
import app.navigation.NavAllow
import app.navigation.NavTab
import app.navigation.UrlRouter
import app.notify.MessagePayloads
import app.notify.PushNotifier
import app.prefs.AppPrefs
import util.AppLog
import app.dashboard.PulseKeyFormat
import app.dashboard.ShopJsonParser
import app.dashboard.NotificationHelper
import util.ToastBridge
import util.UpdateStatus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.net.ssl.HttpsURLConnection

/**
 * FragmentActivity is needed because BiometricPrompt is built with this activity. UI state lives
 * in state, so most methods here just change its fields and let the Compose content react.
 */
class MainActivity : FragmentActivity() {
    /**
     * Set at the top of onCreate; every method that reads preferences assumes onCreate has already
     * run.
     */
    lateinit var prefs: AppPrefs
    @JvmField val state = AppState()
    /**
     * Created in onCreate after prefs and state are filled; onDestroy and setLanguage check
     * isInitialized, the other methods assume it is set.
     */
    lateinit var shell: WebViewHost
    private val navState = NavState()
    /**
     * The very same NavState object as navState, exposed as a field for callers outside this
     * class.
     */
    @JvmField val hostPolicy: NavState = navState
    /**
     * URL to open once the Web screen is up: loadInitialUrl seeds it from last_url, handleOpenPath
     * parks notification targets here, and onPageShown consumes it on the first admin page.
     */
    @JvmField var pendingUrl: String? = null
    /**
     * elapsedRealtime stamp taken by showSplash; hideSplash measures its 650 ms minimum from here.
     */
    private var splashStartedAt = 0L
    private var splashJob: Job? = null
    @JvmField var currentUrl: String? = null
    @JvmField var printing: Boolean = false
    /**
     * A property view over the printing field; reading or writing either one touches the same
     * value.
     */
    var isPrinting: Boolean
        get() = printing
        set(value) { printing = value }
    private var lastError = ""
    /**
     * elapsedRealtime of the back press that showed the exit toast; a second press within 2 s
     * finishes the activity.
     */
    private var lastBackPressAt = 0L
    /**
     * The WebView's pending file-chooser callback; it is cleared right after delivery so a later
     * chooser cannot receive an old result.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so cameraPermissionLauncher can reopen the chooser with the same parameters once the
     * permission answer arrives.
     */
    @JvmField var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Content URI the camera was asked to write to; fileChooserLauncher uses it as the result only
     * when the picker returns no data but RESULT_OK.
     */
    @JvmField var cameraUri: Uri? = null
    /**
     * Page permission request waiting on webPermissionsLauncher; its callback takes it and clears
     * it.
     */
    @JvmField var pendingPermissionRequest: PermissionRequest? = null
    private var pendingUnlock: (() -> Unit)? = null
    /**
     * Latest version from Updater.latest, kept between checks so showUpdatePromptIfNeeded can run
     * again from onResume.
     */
    private var updateInfo: VersionInfo? = null
    /**
     * Wall-clock time of the last update notification; notifications are spaced at least 7,200,000
     * ms (2 h) apart.
     */
    private var lastUpdatePromptAt = 0L
    /**
     * Set by each checkForUpdate; onResume checks again once this is over an hour old, and skips
     * while it is still zero.
     */
    private var lastUpdateCheckAt = 0L
    /**
     * The running install, so startUpdate does not start a second one while it is active.
     */
    private var updateJob: Job? = null
    /**
     * True while the user is sent to the unknown-sources setting; onResume calls startUpdate again
     * once installs are allowed.
     */
    private var installPermissionPending = false
    /**
     * elapsedRealtime at onStop, zero while started; onStart compares the gap with lockTimeoutMs.
     */
    private var stoppedAt = 0L
    /**
     * Keeps authenticate to one biometric prompt at a time; cleared on success, on error or when
     * the prompt call throws.
     */
    @JvmField var lockPrompting = false
    /**
     * elapsedRealtime until which onPageShown will not switch to the native home; openAdmin sets
     * it 8 s ahead.
     */
    var homeSuppressUntil = 0L
    /**
     * Single-flight guard for loadHome: a new load is refused while this job is active.
     */
    private var homeJob: Job? = null
    /**
     * elapsedRealtime of the last completed home load; loadHome refreshes only after 20 s unless
     * forced or nothing is cached.
     */
    var lastSyncAt = 0L
    /**
     * Tab asked for by a shortcut before the Web screen showed; hideSplash opens it after the
     * switch.
     */
    var pendingTab: NavTab? = null
    /**
     * Set by the scan shortcut; onPageShown starts the scanner on the next online POS page and
     * clears it.
     */
    private var scanOnOpen = false
    /**
     * Makes startScanModule ask Play services only once per activity unless forced.
     */
    private var scanModuleStarted = false
    private var pendingTimestamp: Long = 0
    private var restoring = false
    /**
     * Registered in onCreate, null if registration threw, unregistered in onDestroy.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /** The e-mail the pending offline sales warning was shown for, so it shows once. */
    @JvmField var pendingWarningEmail: String? = null
    /** Runs once the storage permission asked for by pickerLauncher is granted. */
    @JvmField var pendingStorageAction: L3.a_2? = null

    /**
     * parseResult reads the picked URIs from the returned data. When it gives null, a successful
     * camera capture stands in through cameraUri. A cancel with no data delivers null, which ends
     * the page's file request.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            ?: cameraUri?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
        cameraUri = null
    }
    /**
     * The chooser opens whatever the answer is; granted only decides whether a camera capture
     * option is added.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        fileChooserParams?.let { openFileChooser(it, granted) }
    }
    /**
     * The scanner starts only after the camera permission is granted; a refusal does nothing.
     */
    private val scanPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) startCodeScanner()
    }
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { ActivityResultHandler(this, 4).f(it) }
    /**
     * After the handler runs, the prompt state is recomputed so it reflects the new permission
     * answer.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        ActivityResultHandler(this, 5).f(it)
        updateNotificationPrompt()
    }
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }
    @JvmField val connectPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { ActivityResultHandler(this, 6).f(it) }
    @JvmField val bluetoothPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { ActivityResultHandler(this, 7).f(it) }
    /**
     * The page gets every resource it asked for only when every requested permission came back
     * granted; an empty result map, as on a dismissed dialog, denies.
     */
    val webPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        val request = pendingPermissionRequest
        pendingPermissionRequest = null
        if (request != null) {
            if (results.isNotEmpty() && results.values.all { it }) request.grant(request.resources) else request.deny()
        }
    }

    /**
     * 60,000 ms, one minute in the background, before onStart locks the app again.
     */
    private val lockTimeoutMs = 60_000L
    /**
     * 172,800,000 ms is 48 hours; loadInitialUrl uses it as the maximum age of linked_at for a
     * direct start on last_url.
     */
    private val notificationSnoozeMs = 172_800_000L
    /**
     * Weak biometrics or the device PIN, pattern or password; passed to the prompt on API 30 and
     * up.
     */
    @JvmField val biometricAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
        BiometricManager.Authenticators.DEVICE_CREDENTIAL

    @Volatile
    private var pageVisible = true

    /**
     * Builds a launcher shortcut whose intent reopens this activity with mz_tab set to the id;
     * handleShortcutTab maps orders, pos and scan to tabs.
     */
    private fun shortcut(id: String, label: String, icon: Int): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(this, id)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithResource(this, icon))
            .setIntent(
                Intent(this, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
                    .putExtra("mz_tab", id).addFlags(872415232),
            )
            .build()

    /**
     * Updater.latest runs on the IO dispatcher and its outcome is logged, with a marker when
     * UpdateStatus reports a failure. A non-null version is stored and offered through
     * showUpdatePromptIfNeeded; a null result keeps any earlier updateInfo.
     */
    suspend fun checkForUpdate() {
        lastUpdateCheckAt = System.currentTimeMillis()
        val info = withContext(Dispatchers.IO) { Updater.latest() }
        AppLog.d(
            "update check: " + (if (info != null) info.versionName else "none") +
                (if (UpdateStatus.failed) " (failed)" else ""),
        )
        if (info != null) {
            updateInfo = info
            showUpdatePromptIfNeeded()
        }
    }

    // Follows at most five redirects, and only to allowed https hosts.
    fun downloadFile(url: String, userAgent: String, fileName: String, mimeType: String?): String? {
        // Each pass re-parses the URL it is about to fetch, so a redirect target is held to the
        // same host and scheme rule as the first URL.
        var current = url
        for (hop in 0..5) { // the first fetch and up to five redirects
            val parsed = UrlRouter.parseUrl(current)
            if (parsed == null || parsed.scheme != "https" || !navState.isAllowedHost(parsed.host)) {
                return null
            }
            val connection = URL(current).openConnection() as HttpsURLConnection
            // Automatic redirects are off so every Location is checked here before it is fetched.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 20000
            connection.readTimeout = 60000
            connection.setRequestProperty("User-Agent", userAgent)
            // WebView cookies are sent along so a download that needs the signed-in session works
            // outside the WebView.
            val cookie = CookieManager.getInstance().getCookie(current)
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie)
            }
            try {
                val responseCode = connection.responseCode
                if (responseCode in 300..399) {
                    val location = connection.getHeaderField("Location") ?: return null
                    current = URL(URL(current), location).toString()
                    continue
                }
                // A redirect without Location, or any status outside 200–299, gives null.
                if (responseCode !in 200..299) return null
                // The caller's MIME wins, then the server's Content-Type, then a generic binary
                // type; parameters are cut off, so 'text/csv; charset=utf-8' becomes 'text/csv'.
                val type = (
                    mimeType?.takeUnless { it.isBlank() }
                        ?: connection.contentType
                        ?: "application/octet-stream"
                    ).substringBefore(';').trim()
                // The name saveToDownloads returns becomes this method's result; its exceptions
                // reach the caller.
                return connection.inputStream.use { input ->
                    saveToDownloads(fileName, type) { output -> input.copyTo(output) }
                }
            } finally {
                // finally runs on every path, including the continue taken for a redirect, so each
                // hop's connection is closed.
                connection.disconnect()
            }
        }
        // Reached only when the sixth response is still a redirect.
        return null
    }

    /**
     * Below API 33 there is no runtime notification permission, so only the app-level switch
     * counts. From 33 on, the permission must also be granted, and a missing NotificationManager
     * counts as off.
     */
    fun notificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0
        ) {
            return getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() ?: false
        }
        return false
    }

    /**
     * Stamping notif_prompt_at and clearing notif_missed keeps updateNotificationPrompt quiet for
     * the next 72 hours.
     */
    fun dismissNotificationPrompt(openSettings: Boolean) {
        state.notificationsPrompt.value = false
        prefs.prefs
            .edit()
            .putLong("notif_prompt_at", System.currentTimeMillis())
            .apply()
        prefs.prefs.edit().putBoolean("notif_missed", false).apply()
        if (openSettings) openNotificationSettings()
    }

    /**
     * Puts the version into state.updatePrompt unless its code is 12 or lower, an install is
     * already under way, or the user chose later for this same code under 2 hours ago.
     */
    private fun showUpdatePromptIfNeeded() {
        val u = updateInfo ?: return
        val code = u.versionCode
        if (code <= 12) return
        val stage = state.updateStage.intValue
        // Stages 0 to 101 appear while an install runs (startUpdate sets 0, onResume resumes at
        // 101), so no new prompt is shown then.
        if (stage in 0..101) return
        val sp = prefs.prefs
        // Example: tapping later on code 15 hides code 15 for 7,200,000 ms (2 h), while code 16
        // would show at once.
        if (sp.getInt("upd_later_code", -1) == code &&
            System.currentTimeMillis() - sp.getLong("upd_later_at", 0L) < 7_200_000L
        ) return
        state.updatePrompt.value = u
        // Only notify when the app is not on screen.
        val now = System.currentTimeMillis()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // lastUpdatePromptAt spaces these notifications 2 hours apart; it lives only as long as
        // this activity.
        if (now - lastUpdatePromptAt > 7_200_000L) {
            lastUpdatePromptAt = now
            val context = applicationContext
            val name = u.versionName
            if (NotificationHelper.canPostNotifications(context)) {
                NotificationHelper.createNotificationChannels(context)
                // The language is read straight from the mz_app preferences with bn as the
                // default; only 'en' picks the English text.
                val appPrefs = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE)
                val english = (appPrefs.getString("lang", "bn") ?: "bn") == "en"
                val notice = NotificationCompat.Builder(context, "updates")
                    .setSmallIcon(R.drawable.stat_notify_web)
                    .setColor(0xFF0B6FD6.toInt())
                    .setContentTitle(
                        "Storedesk " + name + (
                            if (!english) " \u0986\u09aa\u09a1\u09c7\u099f \u098f\u09b8\u09c7\u099b\u09c7"
                            else " update ready"
                            ),
                    )
                    .setContentText(
                        if (!english) {
                            "\u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09aa\u09c1\u09a8 \u2014 \u09e7 \u09ae\u09bf\u09a8\u09bf\u099f\u0993 \u09b2\u09be\u0997\u09c7 \u09a8\u09be"
                        } else {
                            "Tap to update \u2014 takes less than a minute"
                        },
                    )
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(NotificationHelper.createOpenPendingIntent(99002, context, null))
                    .build()
                // A SecurityException from notify is swallowed, so a revoked permission only loses
                // this one notification.
                try {
                    context.getSystemService(NotificationManager::class.java)
                        ?.notify("mz-update-ready", 1, notice)
                } catch (_: SecurityException) {
                }
            }
        }
    }

    /**
     * Closes the topmost layer first, in the order dialog, sheet, picker, more menu, side menu,
     * then web history; the double-press exit runs only when none of these applies.
     */
    fun handleBackPress() {
        when {
            state.dialogOpen.value -> state.setDialogOpen(false)
            state.sheetOpen.value -> state.setSheetOpen(false)
            state.pickerOpen.value -> state.setPickerOpen(false)
            state.isMoreOpen() -> state.setMoreOpen(false)
            state.getScreen() == Screen.Web && state.sideOpen -> setSideMenuOpen(false)
            // WebView history is used only on the Web screen and not while the native home covers
            // the page.
            state.getScreen() == Screen.Web && !state.isHomeShown && shell.web.canGoBack() -> shell.web.goBack()
            else -> {
                // elapsedRealtime keeps the 2 s window unaffected by clock changes. Example:
                // presses at 5,000 and 6,500 ms exit; presses at 5,000 and 7,500 ms show the toast
                // twice.
                val now = SystemClock.elapsedRealtime()
                if (now - lastBackPressAt < 2000L) {
                    finish()
                } else {
                    lastBackPressAt = now
                    showToast(
                        if (getStrings().bn) "\u09ac\u09c7\u09b0 \u09b9\u09a4\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09be\u09aa\u09c1\u09a8"
                        else "Press back again to exit",
                    )
                }
            }
        }
    }

    /**
     * Errors on the Login screen are ignored. Otherwise the splash timeout is cancelled, the
     * failed URL is kept for retryConnection and the Offline screen shows. offlineExternalState is
     * true when a saved POS URL exists and the failed page was not itself a POS page.
     */
    fun handleLoadError(url: String) {
        state.pageLoadingState.value = false
        if (state.getScreen() == Screen.Login) return
        splashJob?.cancel()
        currentUrl = url
        state.setReconnecting(false)
        state.offlineExternalState.value = getSavedPosUrl() != null && !UrlRouter.isPosPath(url, navState)
        state.screenState.value = Screen.Offline
    }

    /**
     * Runs for each page the WebView shows and keeps the native chrome in step: path, title, back
     * state, native home, offline handling, remembered POS and admin URLs, and finally the splash.
     */
    fun onPageShown(url: String) {
        state.pageLoadingState.value = false
        pageVisible = true
        val shown = url.substringBefore('?')
        val screen = state.getScreen()
        val restore = pendingUrl?.substringBefore('?')
        AppLog.d("shown $shown screen=$screen restore=$restore")
        // A URL that cannot be parsed or has no path stops here, so none of the steps below run
        // for it.
        val parsed = UrlRouter.parseUrl(url) ?: return
        val path = parsed.path ?: return
        // Pages under /desktop/ and /mz-admin-hop return early: they do not change the path, are
        // never saved as last_url and do not hide the splash.
        if (path.startsWith("/desktop/") || path.startsWith("/mz-admin-hop")) return
        // The title is cleared only when the path changes, so reloading the same path keeps it.
        if (path != state.getPath()) state.pageTitleState.value = ""
        state.pathState.value = path
        state.canGoBackState.value = shell.web.canGoBack()
        state.sideOpenState.value = false
        // On the Home tab's path the native home covers the page if it already has data, and it is
        // refreshed; loadHome itself limits refreshes to one per 20 s.
        if (UrlRouter.findNavItem(path, state.restaurant) == NavTab.Home && UrlRouter.hasNavPath(path, state.restaurant)) {
            // homeSuppressUntil keeps the web page itself visible for 8 s after openAdmin.
            if (SystemClock.elapsedRealtime() >= homeSuppressUntil && shouldUseNativeHome()) {
                if (state.getHomeData() != null) state.setHomeShown(true)
                loadHome(false, false)
            }
        } else {
            state.setHomeShown(false)
        }
        val isPos = UrlRouter.isPosPath(url, navState)
        // Offline, only POS pages are usable: any other page becomes the Offline screen, while a
        // POS page still releases the splash.
        if (!isOnline()) {
            if (!isPos) {
                handleLoadError(url)
                return
            }
            if (state.getScreen() == Screen.Splash || state.getScreen() == Screen.Offline) {
                hideSplash()
            }
        } else {
            if (isPos) {
                // A POS page starts the scanner module download (once per activity), and a pending
                // scan shortcut opens the scanner.
                startScanModule(false)
            }
            if (isPos && scanOnOpen) {
                scanOnOpen = false
                lifecycleScope.launch { startCodeScanner() }
            }
            if (isPos) {
                val home = url.substringBefore('?').substringBefore('#')
                prefs.prefs.edit().putString("pos_url", home).apply()
                prefs.prefs.edit().putString("pos_home", home).apply()
            }
            // On the first admin page while the Web screen is not yet up, a different remembered
            // admin URL in pendingUrl is opened instead and this page is not saved. pendingUrl is
            // cleared either way, so this switch happens only once.
            if (UrlRouter.isAdminUrl(url, navState)) {
                val desired = pendingUrl
                pendingUrl = null
                if (desired != null && desired != url && state.getScreen() != Screen.Web &&
                    UrlRouter.isAdminUrl(desired, navState)
                ) {
                    shell.navigate(desired)
                    return
                }
                prefs.prefs.edit().putString("last_url", url).apply()
            }
            if (state.getScreen() == Screen.Splash || state.getScreen() == Screen.Offline) {
                hideSplash()
            }
        }
    }

    /**
     * With clearData the device key hash is taken before the key is removed, so PushNotifier can
     * still unregister this device; the kitchen and restaurant flags are cleared and
     * KitchenService is stopped. Without clearData only the page and overlays reset. Either way
     * the WebView is blanked and the Login screen shows.
     */
    fun signOut(clearData: Boolean) {
        state.pageLoadingState.value = false
        splashJob?.cancel()
        if (clearData) {
            val host = applicationContext
            val appPrefs = host.getSharedPreferences("mz_app", Context.MODE_PRIVATE)
            val keyHash = appPrefs.getString("device_key", null)?.let { PulseKeyFormat.hash(it) }
            appPrefs.edit().remove("device_key").apply()
            appPrefs.edit().putBoolean("kitchen_mode", false).apply()
            appPrefs.edit().putBoolean("restaurant", false).apply()
            try {
                host.stopService(Intent(host, KitchenService::class.java))
            } catch (_: Exception) {
            }
            // Unregistration runs on PushNotifier's own scope, so it does not depend on this
            // activity staying alive.
            PushNotifier.scope.launch { PushNotifier.unregister(host, keyHash) }
            state.setSheetOpen(false)
            state.setPickerOpen(false)
            // pos_pending is read here, before prefs.clear runs on the next line.
            shell.clearBrowsingData(prefs.prefs.getInt("pos_pending", 0) > 0)
            prefs.clear()
            pendingUrl = null
        }
        shell.web.loadUrl("about:blank")
        state.setMoreOpen(false)
        state.setDialogOpen(false)
        state.setReconnecting(false)
        state.screenState.value = Screen.Login
    }

    /**
     * The path is joined onto baseUrl, so it opens on the current allowed host or the main site.
     */
    fun navigateToPath(path: String) {
        state.setMoreOpen(false)
        state.setHomeShown(false)
        shell.navigate(baseUrl() + path)
    }

    fun openFileChooser(
        params: WebChromeClient.FileChooserParams,
        allowCamera: Boolean,
    ) {
        val mimeTypes = params.acceptTypes
            .filter { !it.isBlank() }
            .flatMap { it.split(',') }
            .map { it.trim() }
            .map { type ->
                if (type.startsWith(".")) {
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(type.trimStart('.').lowercase(Locale.ROOT))
                        ?: "*/*"
                } else {
                    type
                }
            }
            .distinct()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
        if (mimeTypes.size > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        if (params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        val cameraIntents = ArrayList<Intent>()
        // With the camera allowed, a capture intent writing to a cache file through FileProvider
        // is offered beside the picker, and cameraUri remembers that file for fileChooserLauncher.
        if (allowCamera) {
            try {
                val dir = File(cacheDir, "camera")
                dir.mkdirs()
                // Drop photos older than a day.
                dir.listFiles()
                    ?.filter { System.currentTimeMillis() - it.lastModified() > 86_400_000L }
                    ?.forEach { it.delete() }
                // The millisecond timestamp gives each capture its own file.
                val file = File(dir, "photo_" + System.currentTimeMillis() + ".jpg")
                // The authority is the package name plus '.files' and has to match the
                // FileProvider declared for the app.
                val uri = FileProvider.getUriForFile(this, "$packageName.files", file)
                cameraUri = uri
                cameraIntents.add(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                )
            } catch (_: Exception) {
                // Any failure only drops the camera option; the plain picker still opens.
                cameraUri = null
            }
        }
        val chooser = Intent.createChooser(
            intent,
            if (getStrings().bn) {
                "\u099b\u09ac\u09bf \u09ac\u09be \u09ab\u09be\u0987\u09b2 \u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8"
            } else {
                "Choose a photo or file"
            },
        )
        if (cameraIntents.isNotEmpty()) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
        }
        // With no app to handle the chooser, the page gets null at once so its file input is not
        // left waiting.
        try {
            fileChooserLauncher.launch(chooser)
        } catch (_: ActivityNotFoundException) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Opens a link outside the app only when its scheme is in EXTERNAL_SCHEMES; any other scheme,
     * or a missing handler with no usable fallback, ends in the no-app toast.
     */
    fun openExternalLink(url: String) {
        val noApp = if (getStrings().bn) {
            "\u098f\u0987 \u09b2\u09bf\u0982\u0995 \u0996\u09cb\u09b2\u09be\u09b0 \u09ae\u09a4\u09cb \u0995\u09cb\u09a8\u09cb \u0985\u09cd\u09af\u09be\u09aa \u09a8\u09c7\u0987"
        } else {
            "No app can open this link"
        }
        try {
            // An intent: URI is not started as parsed: a new ACTION_VIEW intent carries only its
            // data, so the page's extras, component and flags are dropped. For non-web schemes the
            // named package is kept so that app is targeted.
            val intent: Intent? = if (url.startsWith("intent:", ignoreCase = true)) {
                val parsed = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val scheme = parsed.data?.scheme?.lowercase(Locale.ROOT)
                if (scheme != null && scheme in EXTERNAL_SCHEMES) {
                    Intent(Intent.ACTION_VIEW).also {
                        it.setData(parsed.data)
                        if (scheme != "https" && scheme != "http") {
                            it.setPackage(parsed.`package`)
                        }
                        // BROWSABLE limits the match to activities that accept links opened from a
                        // browser.
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                } else {
                    null
                }
            } else {
                val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
                if (scheme != null && scheme in EXTERNAL_SCHEMES) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                } else {
                    null
                }
            }
            if (intent == null) {
                showToast(noApp)
                return
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // When nothing handles the intent, an intent: URI's browser_fallback_url is tried if
            // it is https; the recursive call applies the same scheme check to it.
            val fallback = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
            } catch (_: Exception) {
                null
            }
            if (fallback != null && fallback.startsWith("https://")) {
                openExternalLink(fallback)
            } else {
                showToast(noApp)
            }
        } catch (_: Exception) {
            showToast(noApp)
        }
    }

    /**
     * More only opens its menu. Other tabs look up their path in UrlRouter.getNavItems, a list of
     * (tab, path) pairs; a tab missing from the list or with no path does nothing.
     */
    fun openTab(tab: NavTab) {
        val screen = state.getScreen()
        val side = state.sideOpen
        AppLog.d("tab $tab screen=$screen side=$side")
        // The first tab tap answers the page's bar hint through the __mzApp bridge; the guarded
        // call does nothing on pages without it.
        if (state.barHintState.value) {
            state.barHintState.value = false
            shell.web.evaluateJavascript("window.__mzApp&&window.__mzApp.barShown&&window.__mzApp.barShown();", null)
        }
        state.setMoreOpen(false)
        if (tab == NavTab.More) {
            if (state.sideOpen) setSideMenuOpen(false)
            state.setMoreOpen(true)
            return
        }
        val item = (UrlRouter.getNavItems(state.restaurant) as List<Pair<*, *>>).firstOrNull { it.first == tab } ?: return
        val target = item.second as String? ?: return
        if (state.sideOpen) setSideMenuOpen(false)
        // Home with the native home and cached data shows the native view at once; the WebView
        // navigates only when it is not already on the home path, so the page beneath stays in
        // step.
        if (tab == NavTab.Home && shouldUseNativeHome() && state.getHomeData() != null) {
            state.setHomeShown(true)
            loadHome(false, false)
            if (UrlRouter.findNavItem(state.getPath(), state.restaurant) != NavTab.Home ||
                !UrlRouter.hasNavPath(state.getPath(), state.restaurant)
            ) {
                shell.navigate(baseUrl() + target)
            }
        } else {
            state.setHomeShown(false)
            shell.navigate(baseUrl() + target)
        }
    }

    /**
     * Prefixes the path with the main site and hands it to openExternalLink, so it opens in
     * another app rather than the WebView.
     */
    fun openBrabezaPath(path: String) = openExternalLink("https://mainsite.example$path")

    /**
     * homeSuppressUntil is moved 8 s ahead so onPageShown does not switch to the native home while
     * the admin page loads.
     */
    fun openAdmin() {
        state.setMoreOpen(false)
        state.setHomeShown(false)
        homeSuppressUntil = SystemClock.elapsedRealtime() + 8_000
        shell.navigate(baseUrl() + "/admin")
    }

    /**
     * sideOpenState is the native copy; the page's own menu is told through __mzApp.side, and
     * onPageShown resets the native copy to closed on each page.
     */
    fun setSideMenuOpen(open: Boolean) {
        if (state.barHintState.value) {
            state.barHintState.value = false
            shell.web.evaluateJavascript("window.__mzApp&&window.__mzApp.barShown&&window.__mzApp.barShown();", null)
        }
        state.setMoreOpen(false)
        if (open) state.setHomeShown(false)
        state.sideOpenState.value = open
        shell.web.evaluateJavascript(
            "window.__mzApp&&window.__mzApp.side&&window.__mzApp.side(${if (open) "true" else "false"});",
            null,
        )
    }

    // Asks Play services to install the code scanner module ahead of use.
    fun startScanModule(force: Boolean) {
        // Asked once per activity unless force is set; the success and failure listeners are
        // empty, so the install result is not acted on here.
        if (scanModuleStarted && !force) return
        scanModuleStarted = true
        try {
            val scanner = GmsBarcodeScanning.getClient(this, GmsBarcodeScannerOptions.Builder().build())
            val request = ModuleInstallRequest.newBuilder().addApi(scanner).build()
            ModuleInstall.getClient(this).installModules(request)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        } catch (e: Exception) {
            AppLog.d("scan module " + e.javaClass.simpleName)
        }
    }

    /**
     * The print job is titled with the page title, or the app name when the title is blank; any
     * failure shows a toast instead.
     */
    fun printPage() {
        try {
            val title = shell.web.title?.takeIf {
                !it.isBlank()
            } ?: "Storedesk"
            (getSystemService(Context.PRINT_SERVICE) as PrintManager)
                .print(title, shell.web.createPrintDocumentAdapter(title), PrintAttributes.Builder().build())
        } catch (_: Exception) {
            showToast(
                if (getStrings().bn) {
                    "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"
                } else {
                    "Could not start printing"
                },
            )
        }
    }

    /**
     * Needs a device key and no load in flight. Loads when forced, when nothing is cached, or 20 s
     * after the last load; e.g. a call 12 s after a load is skipped. quiet keeps homeMenuLoading
     * false. lastSyncAt moves only when homeRouteCoroutine returns normally, while the loading
     * flag clears even on failure or cancel.
     */
    fun loadHome(force: Boolean, quiet: Boolean) {
        val key = prefs.getDeviceKey() ?: return
        if (homeJob?.isActive == true) return
        if (force || state.getHomeData() == null || SystemClock.elapsedRealtime() - lastSyncAt >= 20_000L) {
            state.homeLoadingState.value = true
            state.homeMenuLoading.value = !quiet
            homeJob = lifecycleScope.launch {
                try {
                    homeRouteCoroutine(key)
                    lastSyncAt = SystemClock.elapsedRealtime()
                } finally {
                    state.homeLoadingState.value = false
                }
            }
        }
    }

    /**
     * On API 33 and up the runtime permission is requested only the first time (notif_asked).
     * After that, or on older versions, the app's notification settings open, falling back to the
     * app details page; if both fail nothing happens.
     */
    fun openNotificationSettings() {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 &&
            !prefs.prefs.getBoolean("notif_asked", false)
        ) {
            prefs.prefs.edit().putBoolean("notif_asked", true).apply()
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            return
        }
        val settings = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        try {
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(settings)
        } catch (_: Exception) {
            val details = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName"),
            )
            try {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(details)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * reconnecting blocks overlapping retries and is reset in finally. If still offline nothing
     * loads and the Offline screen stays; online, the splash shows and the failed URL, or the base
     * URL, loads again.
     */
    fun retryConnection() {
        if (state.reconnecting) return
        state.setReconnecting(true)
        lifecycleScope.launch {
            try {
                if (isOnline()) {
                    showSplash()
                    shell.navigate(currentUrl ?: baseUrl())
                }
            } finally {
                state.setReconnecting(false)
            }
        }
    }

    /**
     * The stored URL is checked against the current navState on each call, so one that no longer
     * counts as a POS path reads as null.
     */
    fun getSavedPosUrl(): String? {
        val url = prefs.prefs.getString("pos_url", null) ?: return null
        return if (UrlRouter.isPosPath(url, navState)) url else null
    }

    /**
     * The preference is saved before the service changes; a failure to stop the service is
     * ignored.
     */
    fun setKitchenMode(enabled: Boolean) {
        prefs.prefs.edit().putBoolean("kitchen_mode", enabled).apply()
        if (enabled) {
            KitchenService.start(this, true)
        } else {
            try {
                stopService(Intent(this, KitchenService::class.java))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Anything but 'en' is stored as 'bn'. unchanged is worked out before the write, and the page
     * reloads only on a real change with a session present.
     */
    fun setLanguage(lang: String) {
        val unchanged = prefs.language() == if (lang == "en") "en" else "bn"
        prefs.prefs.edit().putString("lang", if (lang != "en") "bn" else "en").apply()
        state.languageState.value = prefs.language()
        WebViewHost.uiLang = prefs.language()
        if (::shell.isInitialized) {
            shell.updateScripts()
            if (!unchanged && prefs.getSession() != null) {
                shell.web.reload()
            }
        }
        // Cached home data is dropped, notification channels are created again and, with a device
        // key, push sync runs forced.
        state.setHomeData(null)
        NotificationHelper.createNotificationChannels(this)
        if (prefs.getDeviceKey() != null) PushNotifier.launchSync(this, true)
    }

    /**
     * Each call restarts splashStartedAt and cancels the previous splash job. Offline with no
     * saved POS URL, the error screen shows at once; splashTimeoutTask runs in the same job, so
     * cancelling splashJob in hideSplash or handleLoadError also stops that timeout.
     */
    fun showSplash() {
        state.screenState.value = Screen.Splash
        splashStartedAt = SystemClock.elapsedRealtime()
        splashJob?.cancel()
        splashJob = lifecycleScope.launch {
            if (!isOnline() && getSavedPosUrl() == null) handleLoadError(pendingUrl ?: baseUrl())
            splashTimeoutTask(this@MainActivity)
        }
    }

    /**
     * Nothing happens when already on Web. Example: splash at 10,000 ms and page at 10,200 ms
     * leaves 450 ms of delay; past 650 ms the value is negative and delay returns at once. A
     * pending shortcut tab opens right after the switch.
     */
    private fun hideSplash() {
        if (state.getScreen() == Screen.Web) return
        splashJob?.cancel()
        // Keep the splash up for at least 650 ms.
        val remaining = 650 - (SystemClock.elapsedRealtime() - splashStartedAt)
        lifecycleScope.launch {
            delay(remaining)
            state.screenState.value = Screen.Web
            pendingTab?.let { tab ->
                pendingTab = null
                openTab(tab)
            }
        }
    }

    /**
     * Results go to ScanResultHandler and failures to ActivityResultHandler; a throw while
     * starting shows a toast telling the user to update Google Play services.
     */
    fun startCodeScanner() {
        val options = GmsBarcodeScannerOptions.Builder().enableAutoZoom().build()
        try {
            GmsBarcodeScanning.getClient(this, options).startScan()
                .addOnSuccessListener { barcode -> ScanResultHandler(this, 1).f(barcode) }
                .addOnFailureListener(ActivityResultHandler(this, 0))
        } catch (_: Exception) {
            showToast(
                if (getStrings().bn) {
                    "\u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8\u09be\u09b0 \u099a\u09be\u09b2\u09c1 \u09b9\u09af\u09bc\u09a8\u09bf\u0964 Google Play services \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964"
                } else {
                    "The scanner did not start. Update Google Play services and try again."
                },
            )
        }
    }

    /**
     * Offline with a saved POS URL and a POS last page, POS resumes directly. Online with a
     * session linked under 48 h ago and a first-party admin last_url, that URL opens directly.
     * Otherwise the resume page opens. pendingUrl is cleared on both direct starts and otherwise
     * stays last_url for onPageShown.
     */
    fun loadInitialUrl() {
        pendingUrl = prefs.prefs.getString("last_url", null)
        showSplash()
        val posUrl = getSavedPosUrl()
        if (!isOnline() && posUrl != null) {
            val last = prefs.prefs.getString("last_url", null)
            if (last != null && UrlRouter.isPosPath(last, navState)) {
                pendingUrl = null
                shell.navigate(posUrl)
                return
            }
        }
        val last = prefs.prefs.getString("last_url", null)
        if (prefs.getSession() != null) {
            val age = System.currentTimeMillis() - prefs.prefs.getLong("linked_at", 0L)
            // age >= 0 rejects a linked_at later than now, as after the clock was set back.
            if (age >= 0L && age < notificationSnoozeMs && isOnline() && last != null && UrlRouter.isAdminUrl(last, navState)) {
                val host = UrlRouter.parseUrl(last)?.host
                if (host != null && UrlRouter.isFirstPartyHost(host)) {
                    pendingUrl = null
                    AppLog.d("start fast " + last.substringBefore("?"))
                    shell.navigate(last)
                    return
                }
            }
        }
        shell.navigate("https://mainsite.example/desktop/resume")
    }

    /** Registers this device for push again, even when it counts as registered. */
    fun reconnect() {
        PushNotifier.launchSync(this, true)
    }

    fun showToast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Refused while an install runs; otherwise records the code and time, which
     * showUpdatePromptIfNeeded uses to hide that code for 2 h.
     */
    fun dismissUpdateLater() {
        val stage = state.updateStage.intValue
        if (stage in 0..101) return
        val prompt = state.updatePrompt.value
        if (prompt != null) {
            prefs.prefs.edit().putInt("upd_later_code", prompt.versionCode)
                .putLong("upd_later_at", System.currentTimeMillis()).apply()
        }
        state.updatePrompt.value = null
    }

    /**
     * From API 26 installs need the unknown-sources permission for this app: without it the user
     * is sent to that setting and installPermissionPending makes onResume call this again. If that
     * setting cannot open, an error is shown instead.
     */
    fun startUpdate() {
        val info = state.updatePrompt.value ?: return
        if (updateJob?.isActive == true) return
        state.updateErrorState.value = null
        if (Build.VERSION.SDK_INT >= 26 && !packageManager.canRequestPackageInstalls()) {
            installPermissionPending = true
            showToast(
                if (getStrings().bn) {
                    "\u098f\u0995\u09ac\u09be\u09b0 \"\u098f\u0987 \u0989\u09ce\u09b8 \u09a5\u09c7\u0995\u09c7 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\" \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c7 \u09ab\u09bf\u09b0\u09c7 \u0986\u09b8\u09c1\u09a8"
                } else {
                    "Turn on \"Allow from this source\" once, then come back"
                },
            )
            try {
                startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")),
                )
            } catch (_: Exception) {
                installPermissionPending = false
                state.updateErrorState.value = if (getStrings().bn) {
                    "\u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09af\u09bc\u09a8\u09bf\u0964 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964"
                } else {
                    "The update did not finish. Check the internet and try again."
                }
            }
            return
        }
        // Stage 0 marks the install as running before the job starts, so no new prompt appears;
        // Updater.install reports later stages through the callback.
        state.setUpdateStage(0)
        updateJob = lifecycleScope.launch {
            Updater.install(this@MainActivity, info) { stage -> state.setUpdateStage(stage) }
        }
    }

    /**
     * From API 29 the file goes through MediaStore: inserted as pending so it stays hidden while
     * written, then published with IS_PENDING 0. Any failure deletes the entry and rethrows.
     */
    fun saveToDownloads(name: String, mimeType: String, write: (OutputStream) -> Unit): String {
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("insert")
            try {
                val stream = contentResolver.openOutputStream(uri) ?: throw IOException("open")
                stream.use { write(it) }
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(uri, values, null, null)
                // The media store numbers a taken name ("report (1).pdf"): the name it gave is returned.
                return contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: name
            } catch (e: Exception) {
                contentResolver.delete(uri, null, null)
                throw e
            }
        }
        // Older versions write straight to the public Downloads folder and number taken names.
        // Example: with report.pdf present the file becomes 'report (1).pdf'; a name without a dot
        // such as 'notes' becomes 'notes (1).bin'. Numbers 1 to 99 are tried.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        var file = File(dir, name)
        var copy = 1
        while (file.exists() && copy < 100) {
            file = File(dir, name.substringBeforeLast('.') + " (" + copy + ")." + name.substringAfterLast('.', "bin"))
            copy++
        }
        try {
            FileOutputStream(file).use { write(it) }
        } catch (e: Exception) {
            // A partly written file is removed before the error goes up.
            file.delete()
            throw e
        }
        return file.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val start = SystemClock.elapsedRealtime()
        // The splash screen is installed before super.onCreate; its keep condition is false, so it
        // leaves as soon as the first frame draws.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { false }
        enableEdgeToEdge()
        // prefs comes first because the state setup, the shell and every later call read it.
        prefs = AppPrefs(this)
        AppLog.d("start prefs " + (SystemClock.elapsedRealtime() - start))
        state.languageState.value = prefs.language()
        WebViewHost.uiLang = prefs.language()
        state.offlineMode.value = prefs.prefs.getBoolean("restaurant", false)
        state.appLockState.value = prefs.prefs.getBoolean("app_lock", false)
        // The app starts locked only when the lock is on and a session exists.
        state.lockedState.value = prefs.prefs.getBoolean("app_lock", false) && prefs.getSession() != null
        // Cached home JSON lets the native home show before the first network load; a cache that
        // does not parse to HomeFigures gives null.
        state.homeDataState.value = prefs.prefs.getString("home_cache", null)?.let {
            (ShopJsonParser.parseShop(it) as? HomeFigures)?.data
        }
        state.dark = (resources.configuration.uiMode and 0x30) == 32
        state.handleY.value = prefs.prefs.getFloat("handle_y", 0.62f)
        // Both listeners hop to the main thread with runOnUiThread; onDestroy clears them again.
        NotificationHelper.listener = { runOnUiThread { updateNotificationPrompt() } }
        PushNotifier.syncListener = { runOnUiThread { loadHome(true, true) } }
        AppLog.d("start state " + (SystemClock.elapsedRealtime() - start))
        // shell has to exist before loadInitialUrl, which navigates it.
        shell = WebViewHost(this, navState, this)
        AppLog.d("start webview " + (SystemClock.elapsedRealtime() - start))
        setContent(null, MainContentLambda(this, 1))
        AppLog.d("start content " + (SystemClock.elapsedRealtime() - start))
        onBackPressedDispatcher.addCallback(this) { handleBackPress() }
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // onAvailable runs on a connectivity thread; a returning network retries only while the
        // Offline screen is up.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                runOnUiThread { if (state.getScreen() == Screen.Offline) retryConnection() }
            }
        }
        networkCallback = try {
            connectivity.registerDefaultNetworkCallback(callback)
            callback
        } catch (_: Exception) {
            null
        }
        // Start-up order: first page, one update check, the update loop, startup sync, then any
        // notification path or shortcut tab in the launching intent.
        loadInitialUrl()
        lifecycleScope.launch { checkForUpdate() }
        lifecycleScope.launch { updateCheckLoopTask(this@MainActivity) }
        lifecycleScope.launch { startupSyncTask(this@MainActivity) }
        handleOpenPath(intent)
        handleShortcutTab(intent)
        try {
            // Shortcut labels follow the current language; a failure is only logged.
            ShortcutManagerCompat.setDynamicShortcuts(
                this,
                listOf(
                    shortcut("orders", if (getStrings().bn) "\u0985\u09b0\u09cd\u09a1\u09be\u09b0" else "Orders", 2131230858),
                    shortcut(
                        "pos",
                        if (getStrings().bn) "\u09a8\u09a4\u09c1\u09a8 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf" else "New sale",
                        2131230859,
                    ),
                    shortcut("scan", if (getStrings().bn) "\u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8" else "Scan", 2131230860),
                ),
            )
        } catch (e: Exception) {
            AppLog.d("shortcuts " + e.javaClass.simpleName + " " + e.message)
        }
        // The home data is loaded quietly, and only when a session exists.
        lifecycleScope.launch { if (prefs.getSession() != null) loadHome(false, true) }
        PushNotifier.launchSync(this, false)
        KitchenService.start(this, true)
        AppLog.d("start oncreate " + (SystemClock.elapsedRealtime() - start))
    }

    /**
     * Static listeners are cleared so they stop calling into this activity, and the WebView is
     * detached from its parent before it is destroyed.
     */
    override fun onDestroy() {
        ToastBridge.listener = null
        PushNotifier.syncListener = null
        NotificationHelper.listener = null
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        if (::shell.isInitialized) {
            (shell.web.parent as? ViewGroup)?.removeView(shell.web)
            shell.web.destroy()
        }
        super.onDestroy()
    }

    /**
     * setIntent keeps getIntent current; both handlers remove their extras, so the same intent is
     * not handled twice.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleOpenPath(intent)
        handleShortcutTab(intent)
    }

    override fun onPause() {
        // Cookies are written to storage before the WebView pauses, so the session outlives a
        // process kill in the background.
        CookieManager.getInstance().flush()
        shell.web.onPause()
        super.onPause()
    }

    /**
     * Each return refreshes the notification prompt, the home data when shown, the update prompt,
     * and runs an update check when the last is over an hour old; ToastBridge is pointed at this
     * activity.
     */
    override fun onResume() {
        super.onResume()
        shell.web.onResume()
        state.resumeCount.intValue = state.resumeCount.intValue + 1
        updateNotificationPrompt()
        if (state.isHomeShown) loadHome(false, false)
        showUpdatePromptIfNeeded()
        if (lastUpdateCheckAt > 0L && System.currentTimeMillis() - lastUpdateCheckAt > 3_600_000L) {
            lifecycleScope.launch { checkForUpdate() }
        }
        ToastBridge.listener = { message: String -> runOnUiThread { showToast(message) } }
        // A granted install permission resumes the update the user was sent away for.
        if (installPermissionPending && (Build.VERSION.SDK_INT < 26 || packageManager.canRequestPackageInstalls())) {
            installPermissionPending = false
            startUpdate()
        }
        // Stage 101 resumes an interrupted install through Updater.resumeInstall.
        if (state.updateStage.intValue == 101) {
            lifecycleScope.launch { Updater.resumeInstall(this@MainActivity) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Locks when the lock is on, a session exists and the app was stopped over a minute.
        // Example: stopped at 100,000 ms and started at 170,000 ms is 70 s, so it locks and closes
        // the menus. stoppedAt resets so the next start measures afresh.
        if (prefs.prefs.getBoolean("app_lock", false) &&
            prefs.getSession() != null &&
            stoppedAt > 0L &&
            SystemClock.elapsedRealtime() - stoppedAt > lockTimeoutMs
        ) {
            state.lockedState.value = true
            state.setMoreOpen(false)
            state.setSheetOpen(false)
            state.setPickerOpen(false)
        }
        stoppedAt = 0L
    }

    override fun onStop() {
        super.onStop()
        // Configuration changes such as rotation do not count as leaving the app.
        if (!isChangingConfigurations) stoppedAt = SystemClock.elapsedRealtime()
    }

    /**
     * The current page's host when it is https and allowed by navState, else the main site; paths
     * joined onto the result stay on an allowed host.
     */
    private fun baseUrl(): String {
        val url = shell.web.url
        val parsed = UrlRouter.parseUrl(url ?: "")
        if (parsed != null && parsed.scheme == "https") {
            val host = parsed.host
            if (navState.isAllowedHost(host)) {
                return "https://$host"
            }
        }
        return "https://mainsite.example"
    }

    /**
     * onSuccess runs on the main executor after a successful check. Errors, a cancel among them,
     * only release lockPrompting, and a failed attempt keeps the prompt up. API 30 and up sets the
     * allowed authenticators; older versions allow the device credential instead.
     */
    fun authenticate(title: String, onSuccess: () -> Any?) {
        if (lockPrompting) return
        lockPrompting = true
        val executor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                lockPrompting = false
                onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                lockPrompting = false
            }
        }
        val prompt = BiometricPrompt(this, executor, callback)
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(
                if (getStrings().bn) {
                    "\u0986\u0999\u09c1\u09b2\u09c7\u09b0 \u099b\u09be\u09aa, \u09ab\u09c7\u09b8 \u09ac\u09be \u09ab\u09cb\u09a8\u09c7\u09b0 PIN \u09a6\u09bf\u09a8"
                } else {
                    "Use your fingerprint, face or phone PIN"
                },
            )
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(biometricAuthenticators)
        } else {
            builder.setDeviceCredentialAllowed(true)
        }
        try {
            prompt.authenticate(builder.build())
        } catch (e: Exception) {
            lockPrompting = false
            AppLog.d("lock " + e.javaClass.simpleName)
        }
    }

    /**
     * Built afresh on each call from the current language, so it follows setLanguage at once.
     */
    fun getStrings(): LocaleSettings = LocaleSettings(state.getLanguage())

    // Opens a path handed over by our own notifications; the nonce proves the sender.
    private fun handleOpenPath(intent: Intent?) {
        if (intent == null) return
        val path = intent.getStringExtra("mz_open_path") ?: return
        val nonce = intent.getStringExtra("mz_open_n")
        // The extras are removed before any check, so a re-delivered intent cannot open the path a
        // second time.
        intent.removeExtra("mz_open_path")
        intent.removeExtra("mz_open_n")
        if (nonce == null) return
        val sp = prefs.prefs
        var expected = sp.getString("open_nonce", null)
        // With no stored nonce a new one is made and committed synchronously; the incoming nonce
        // will not match it, so the path is dropped.
        if (expected == null) {
            expected = UUID.randomUUID().toString()
            sp.edit().putString("open_nonce", expected).commit()
        }
        if (nonce != expected) return
        // validatePath must accept the path and a session must exist, or nothing opens.
        val safePath = MessagePayloads.validatePath(path) ?: return
        if (prefs.getSession() == null) return
        state.setMoreOpen(false)
        state.setSheetOpen(false)
        // Host: the current page's when it is https and allowed, else last_url's host, else the
        // main site.
        val parsed = shell.web.url?.let { UrlRouter.parseUrl(it) }
        val current = parsed?.host?.takeIf { parsed.scheme == "https" && navState.isAllowedHost(it) }
        val host = if (current != null) {
            current
        } else {
            val last = UrlRouter.parseUrl(prefs.prefs.getString("last_url", null) ?: "")
            if (last != null) last.host else "mainsite.example"
        }
        val target = "https://$host$safePath"
        // On the Web screen the target must pass UrlRouter.resolveUrl first; before that it waits
        // in pendingUrl, which onPageShown opens on the first admin page if it is an admin URL.
        if (state.getScreen() == Screen.Web) {
            if (UrlRouter.resolveUrl(target, navState, true, false) == NavAllow.Allowed) {
                shell.navigate(target)
            }
        } else {
            pendingUrl = target
        }
    }

    /**
     * orders maps to Orders, pos and scan to Pos, and scan also sets scanOnOpen. Unknown names and
     * signed-out users are ignored. Before the Web screen shows, the tab waits in pendingTab for
     * hideSplash.
     */
    private fun handleShortcutTab(intent: Intent?) {
        if (intent == null) return
        val name = intent.getStringExtra("mz_tab") ?: return
        intent.removeExtra("mz_tab")
        if (prefs.getSession() == null) return
        val tab = when (name) {
            "orders" -> NavTab.Orders
            "pos", "scan" -> NavTab.Pos
            else -> return
        }
        scanOnOpen = name == "scan"
        if (state.getScreen() == Screen.Web) {
            openTab(tab)
            return
        }
        pendingTab = tab
    }

    /**
     * The native home is used only for non-restaurant accounts with a device key and without the
     * home_web preference set.
     */
    fun shouldUseNativeHome(): Boolean =
        !state.restaurant && !prefs.prefs.getBoolean("home_web", false) && prefs.getDeviceKey() != null

    /**
     * No active network, or no capabilities for it, counts as offline.
     */
    private fun isOnline(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(12)
    }

    /**
     * Shows the prompt for a signed-in user with notifications off and no sheet open, when
     * notif_missed is set or the last dismissal was over 259,200,000 ms (72 h) ago. Example:
     * dismissed 80 h ago shows it; dismissed 10 h ago with notif_missed false keeps it hidden.
     * Every other case hides it.
     */
    fun updateNotificationPrompt() {
        val session = prefs.getSession()
        if (session != null && !notificationsEnabled() && !state.sheetOpen.value) {
            if (!prefs.prefs.getBoolean("notif_missed", false) &&
                System.currentTimeMillis() - prefs.prefs.getLong("notif_prompt_at", 0L) <= 259_200_000L
            ) return
            state.notificationsPrompt.value = true
            return
        }
        state.notificationsPrompt.value = false
    }

    companion object {
        /**
         * Static entry point to the instance's update check for callers outside this class.
         */
        @JvmStatic
        suspend fun checkForUpdate(activity: MainActivity) = activity.checkForUpdate()

        /**
         * A web download: the file name comes from the content disposition or the URL, cleaned by
         * sanitizeFileName; only the DOWNLOAD_EXTENSIONS are saved. Returns the saved name or null.
         */
        @JvmStatic
        fun downloadUrl(
            activity: MainActivity,
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
        ): String? {
            // guessFileName works from the URL, the disposition and the MIME type; after cleaning,
            // the extension must be in the list, so e.g. 'setup.apk' or a name with no extension
            // gives null.
            val name = sanitizeFileName(URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType ?: "")
            if (name.substringAfterLast('.', "").lowercase(Locale.ROOT) !in DOWNLOAD_EXTENSIONS) return null
            return activity.downloadFile(url, userAgent ?: "", name, mimeType)
        }

        /**
         * Schemes openExternalLink will hand to other apps; every other scheme is refused with a
         * toast.
         */
        @JvmField
        val EXTERNAL_SCHEMES = setOf(
            "https", "http", "mailto", "tel", "market", "whatsapp",
            "fb-messenger", "viber", "tg", "imo",
        )
        /**
         * Lowercase extensions downloadUrl accepts; the check is made on the lowercased extension.
         */
        @JvmField
        val DOWNLOAD_EXTENSIONS = setOf(
            "csv", "xlsx", "xls", "ods", "pdf", "txt", "json", "docx", "doc",
            "zip", "png", "jpg", "jpeg", "webp", "gif", "mp4", "mp3",
        )

        /**
         * Keeps the last path segment, strips control, format and reserved characters, trims the
         * ends, caps at 100 characters and falls back to a timestamped name. An extension from the
         * MIME type is added only when the name has no dot. Example: '../a<b>.pdf' becomes
         * 'ab.pdf', and 'report' with text/csv becomes 'report.csv'.
         */
        fun sanitizeFileName(
            name: String,
            mimeType: String,
        ): String {
            val last = name.substringAfterLast('/').substringAfterLast('\\')
            val cleaned = Regex("[\\p{Cc}\\p{Cf}\\u007f<>:\"|?*]").replace(last, "")
            // Leading dots go, so the name cannot be hidden or '..'; trailing dots and spaces go
            // too.
            var base = cleaned.trim().trimStart('.').trimEnd('.', ' ')
            if (base.length > 100) {
                base = base.take(100).trimStart('.')
            }
            // MIME parameters are cut before the lookup; an unknown type gives no extension.
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.substringBefore(';').trim())
            if (base.isEmpty()) {
                base = "storedesk_" + SimpleDateFormat("yyyyMMdd_HHmm", Locale.US).format(Date())
            }
            return if ('.' !in base && ext != null) "$base.$ext" else base
        }
    }
}
