/*
 * Builds the notification settings screen (a header with a close button over a scrolling column of
 * cards) along with small shared widgets: a button, a status dot and a switch row.
 * NotificationsScreen creates the state holders and passes the same MutableState objects into
 * every section, so a write made in one section shows up in the others and in refreshRegistration.
 * On first composition a LaunchedEffect runs refreshRegistration, which resolves a device id,
 * fetches settings on the IO dispatcher and then sets the loading, notRegistered and restaurant
 * states. The overloads at the end take composer and changed arguments and forward to the
 * composables.
 */
@file:JvmName("NotificationScreens")

package app.dashboard

import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.AppState
import app.dashboard.AppScreens.paletteFor
import app.prefs.AppPrefs
import app.locale.LocaleSettings
import app.notify.ApiForbidden
import app.notify.ApiSuccess
import app.notify.ApiUnknown
import app.notify.PushNotifier
import app.notify.Settings
import app.printer2.AppColors
import app.printer2.BatteryGuideContent
import app.printer2.NotificationSettingsScreen
import app.printer2.KitchenModeSection
import app.printer2.NotificationSettingsContent
import app.printer2.ScreenPalette as Palette
import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ActionButton(label: String, tag: String, action: () -> Unit) {
    // A full-width button, 48 dp high, in the primary color. The tag lets UI tests find it.
    Button(
        onClick = action,
        modifier = Modifier.fillMaxWidth().height(48.dp).testTag(tag),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
    ) {
        // The Box keeps the label centered inside the button's content slot.
        Box(contentAlignment = Alignment.Center) {
            Text(label, fontWeight = FontWeight.SemiBold)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotificationsScreen(activity: MainActivity, ui: AppState, locale: LocaleSettings) {
    // The palette is chosen from ui.dark on each recomposition, so a theme change recolors the
    // whole screen.
    val palette = paletteFor(ui.dark)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = activity.prefs

    // Local state shared by the sections and by the registration refresh.
    val deviceId = remember { mutableStateOf(prefs.getDeviceId()) }
    val restaurant = remember { mutableStateOf<Settings?>(null) }
    val loading = remember { mutableStateOf(true) }
    val notRegistered = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Kitchen mode is read from the "kitchen_mode" preference and defaults to false when it has
    // never been saved.
    val kitchenMode = remember { mutableStateOf(prefs.sharedPreferences.getBoolean("kitchen_mode", false)) }
    val batteryCheck = remember { mutableStateOf(0) }

    // Re-evaluated whenever the activity signals a resume or a battery check is requested.
    val resumeTick = ui.resumeTick
    // The remember key is the resume counter, so notification permission is checked again each
    // time the activity resumes, for example after the user returns from system settings.
    val notificationsEnabled = remember(resumeTick.intValue) { activity.notificationsEnabled() }
    // This is recomputed when either the resume counter or batteryCheck changes.
    // BatteryGuideContent receives batteryCheck, so changing its value forces a fresh query. It
    // falls back to false when PowerManager is unavailable.
    val isIgnoringBatteryOptimizations = remember(resumeTick.intValue, batteryCheck.value) {
        context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) ?: false
    }

    // The Unit key means this runs once per entry into composition, not on every resume.
    LaunchedEffect(Unit) {
        refreshRegistration(context, prefs, loading, notRegistered, deviceId, restaurant)
    }

    // Settings from the server win once they have loaded. Until then, or if the fetch did not
    // succeed, the last value stored under "restaurant" is used, so the kitchen section can appear
    // before the network answers.
    val restaurantMode = restaurant.value?.restaurant ?: prefs.sharedPreferences.getBoolean("restaurant", false)
    // The manufacturer lookup is remembered so it runs once per composition lifetime.
    val deviceLabel = remember { AutostartIntents.manufacturer() }

    // testTagsAsResourceId exposes the testTag values below as resource ids for UI automation
    // tools.
    Box(
        Modifier.fillMaxSize().background(palette.background)
            .semantics { testTagsAsResourceId = true }
            .testTag("notifScreen"),
    ) {
        Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 8.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    if (locale.bengali) "বিজ্ঞপ্তি" else "Notifications",
                    Modifier.weight(1f),
                    color = palette.text, fontSize = 22.sp, fontWeight = FontWeight.Bold,
                )
                // Closing is delegated to AppState. This screen keeps no navigation state of its
                // own.
                IconButton(onClick = { ui.closeNotifications() }, modifier = Modifier.testTag("notifClose")) {
                    Icon(Icons.Default.Close, contentDescription = "Close", tint = palette.text)
                }
            }
            // weight(1f) gives the scrolling column all the height left under the header. Without
            // it the verticalScroll column would have no bounded height.
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(
                    if (locale.bengali) "\u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0, \u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0995\u09b2 \u0986\u09b0 \u099c\u09b0\u09c1\u09b0\u09bf \u0996\u09ac\u09b0 \u09b8\u0999\u09cd\u0997\u09c7 \u09b8\u0999\u09cd\u0997\u09c7 \u09ab\u09cb\u09a8\u09c7 \u09aa\u09be\u09a8"
                    else "Get new orders, waiter calls and important news on your phone right away",
                    Modifier.padding(horizontal = 4.dp),
                    color = palette.textSecondary, fontSize = 15.sp, lineHeight = 22.sp,
                )
                SectionCard(palette) {
                    // Each section value is a lambda that takes the current composer and a changed
                    // mask of 0, and it is invoked in place inside the card.
                    NotificationSettingsContent(palette, notificationsEnabled, locale, activity, 0).invoke(currentComposer, 0)
                }
                SectionCard(palette) {
                    // This section receives the same holders that refreshRegistration writes, so
                    // it can show loading or not-registered states and update the device id and
                    // message.
                    NotificationSettingsScreen(
                        palette, locale, a4.c_2(scope), context, prefs, notificationsEnabled,
                        deviceId, loading, notRegistered, restaurant, message, busy,
                    ).invoke(currentComposer, 0)
                }
                // The kitchen section is only composed when restaurantMode is true. Otherwise its
                // card is absent, not merely hidden.
                if (restaurantMode) {
                    SectionCard(palette) {
                        KitchenModeSection(palette, locale, context, activity, notificationsEnabled, kitchenMode, deviceId, message).invoke(currentComposer, 0)
                    }
                }
                SectionCard(palette) {
                    BatteryGuideContent(locale, palette, ui, context, isIgnoringBatteryOptimizations, deviceLabel, batteryCheck).invoke(currentComposer, 0)
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * A full-width column on the card color, with 20 dp rounded corners and 16 dp inner padding. Every
 * section on the screen is wrapped in one of these.
 */
@Composable
fun SectionCard(palette: Palette, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().background(palette.card, RoundedCornerShape(20.dp)).padding(16.dp)) {
        content()
    }
}

@Composable
fun StatusLabel(palette: Palette, enabled: Boolean, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // RoundedCornerShape(50) is a 50 percent corner radius, which turns the 10 dp box into a
        // circle. A fixed color means enabled and AppColors.inactive means disabled.
        Box(Modifier.size(10.dp).background(if (enabled) Color(0xFF16A34A) else AppColors.inactive, RoundedCornerShape(50)))
        Text(text, color = palette.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun SwitchRow(
    palette: Palette, label: String, checked: Boolean,
    tag: String, bold: Boolean = false, onClick: (Boolean) -> Unit,
) {
    // The row holds no state. onClick gets the new checked value, and the caller must update
    // checked or the switch will not move.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            label, Modifier.weight(1f),
            color = palette.text, fontSize = 16.sp,
            fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
        )
        Switch(
            checked = checked, onCheckedChange = onClick, modifier = Modifier.testTag(tag),
            colors = SwitchDefaults.colors(checkedTrackColor = AppColors.primary),
        )
    }
}

/**
 * The JVM name differs from the Kotlin name, so Java or reflective callers must use
 * refreshRestaurantStatus.
 */
@JvmName("refreshRestaurantStatus")
suspend fun refreshRegistration(
    context: Context, prefs: AppPrefs,
    loading: MutableState<Boolean>, notRegistered: MutableState<Boolean>,
    deviceId: MutableState<String?>, restaurant: MutableState<Settings?>,
) {
    loading.value = true
    notRegistered.value = false
    // With no stored id, registration is attempted once without forcing. The id is re-read from
    // prefs only when that attempt reports success.
    if (deviceId.value == null) {
        if (PushNotifier.refreshDevice(context, false)) {
            deviceId.value = prefs.getDeviceId()
        }
    }
    val id = deviceId.value
    // With still no id, the screen is marked not registered only if Firebase is not ready or no
    // FCM token is stored. A ready setup with a token leaves notRegistered false.
    if (id == null) {
        restaurant.value = null
        notRegistered.value = !PushNotifier.isFirebaseReady(context) || prefs.getFcmToken() == null
        loading.value = false
        return
    }
    // The network call runs on Dispatchers.IO. The state writes after it happen back in the
    // caller's context.
    when (val result = withContext(Dispatchers.IO) { PushNotifier.fetchSettings(id) }) {
        is ApiSuccess -> {
            restaurant.value = result.data
            prefs.sharedPreferences.edit().putBoolean("restaurant", result.data.restaurant).apply()
        }
        ApiForbidden -> {
            // A forbidden answer means the stored id is rejected. The id is cleared in both prefs
            // and state, then registration is forced with true, and the screen counts as not
            // registered only if no new id results.
            prefs.setDeviceId(null)
            deviceId.value = null
            if (PushNotifier.refreshDevice(context, true)) {
                deviceId.value = prefs.getDeviceId()
            }
            notRegistered.value = deviceId.value == null
        }
        ApiUnknown -> {
            // On an unknown result, restaurant keeps whatever value it had, so a restaurant screen
            // loaded earlier stays visible alongside the not-registered flag.
            notRegistered.value = true
        }
    }
    loading.value = false
}

// The shapes the compiled screens call: composer and changed flags last, SwitchRow's default mask (16 = bold left out).
fun NotificationsScreen(activity: MainActivity, ui: AppState, locale: LocaleSettings, composer: Any?, changed: Int) = NotificationsScreen(activity, ui, locale)
/**
 * The action's return value is discarded. The changed flags are ignored and the composable is
 * called as it stands.
 */
fun ActionButton(label: String, tag: String, action: () -> Any?, composer: Any?, changed: Int) = ActionButton(label, tag) { action() }
/**
 * The inner content is called with the current composer and 0, matching how the section lambdas
 * are invoked above.
 */
fun SectionCard(palette: Palette, content: (Any?, Int) -> Any?, composer: Any?, changed: Int) = SectionCard(palette) { content(currentComposer, 0) }
fun StatusLabel(palette: Palette, enabled: Boolean, text: String, composer: Any?, changed: Int) = StatusLabel(palette, enabled, text)
/**
 * Bit 16 of defaults marks bold as left out. For example, bold = true with defaults = 16 gives
 * false, while defaults = 0 keeps true.
 */
fun SwitchRow(palette: Palette, label: String, checked: Boolean, tag: String, bold: Boolean, onClick: (Boolean) -> Any?, composer: Any?, changed: Int, defaults: Int) =
    SwitchRow(palette, label, checked, tag, bold && (defaults and 16) == 0) { onClick(it) }
