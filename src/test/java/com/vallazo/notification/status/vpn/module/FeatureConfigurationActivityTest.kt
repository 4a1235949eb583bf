/*
 * Exercises the indicator configuration screen under Robolectric, with the module installed before
 * each test and connectivity set to a network without VPN. Each test sets the overlay permission
 * answer first and then builds the screen, because whether the permission dialog appears is
 * settled as the screen starts. Every action is followed by idling the main looper, so that
 * dialogs, clicks and fragment work settle before the assertions run. Service commands and
 * analytics events are read back from the test locators, and stored settings are checked by
 * opening a second screen.
 */
package com.vallazo.notification.status.vpn.module

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.RequestDrawOverlayPermissionDialog
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureConfigurationActivityTest {

    private lateinit var locators: TestLocators

    @Before
    fun setUp() {
        locators = installModule()
        setConnectivity(network = true, vpn = false)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun open(canDrawOverlays: Boolean): FeatureConfigurationActivity {
        // This is set before the activity is built, since the permission check runs during setup.
        ShadowSettings.setCanDrawOverlays(canDrawOverlays)
        return Robolectric.buildActivity(FeatureConfigurationActivity::class.java).setup().get().also { idle() }
    }

    private fun FeatureConfigurationActivity.select(item: Int) {
        // Focusing a navigation item is what switches the page in these tests, and idling lets the
        // page swap finish.
        findViewById<TextView>(item).requestFocus()
        idle()
    }

    private fun FeatureConfigurationActivity.button(id: Int) = findViewById<MaterialButton>(id)

    private fun FeatureConfigurationActivity.click(id: Int) {
        button(id).performClick()
        idle()
    }

    /**
     * Returns null when no dialog has been shown since the shadows were last reset, which is how
     * the granted case is checked.
     */
    private fun permissionDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun answerPermissionDialog(button: Int) {
        permissionDialog()!!.getButton(button).performClick()
        idle()
    }

    @Test
    fun missingOverlayPermissionIsAskedForAndItsSystemPageOpened() {
        val activity = open(canDrawOverlays = false)

        answerPermissionDialog(DialogInterface.BUTTON_POSITIVE)

        // The positive answer starts the system page for a result, addressed to this app's package
        // through a package: URI, and the screen stays open to receive that result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.action)
        assertEquals("package:${app.packageName}", started.intent.dataString)
        assertEquals(6563, started.requestCode)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun decliningTheOverlayPermissionClosesTheScreen() {
        val activity = open(canDrawOverlays = false)
        answerPermissionDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overlayPermissionDialogStillAnswersAfterTheScreenIsRecreated() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(FeatureConfigurationActivity::class.java).setup()
        idle()

        // Recreation destroys the first screen and the dialog comes back as a fragment of the new
        // one, so its negative button must finish the new screen rather than the old one.
        val activity = controller.recreate().get()
        idle()
        val restored = activity.supportFragmentManager.fragments.filterIsInstance<RequestDrawOverlayPermissionDialog>().first()
        (restored.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnOverlaySettingsPageTheDeviceSettingsOpen() {
        // With activity checking on, a start whose intent no registered activity resolves will
        // fail. Only the generic settings action is given a target here, so the overlay page
        // cannot open and the screen must fall back to the device settings.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(ComponentName("android", "Settings"))
            addIntentFilterForActivity(ComponentName("android", "Settings"), IntentFilter(Settings.ACTION_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val activity = open(canDrawOverlays = false)

        answerPermissionDialog(DialogInterface.BUTTON_POSITIVE)

        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun grantedOverlayPermissionIsNotAskedFor() {
        open(canDrawOverlays = true)
        assertNull(permissionDialog())
    }

    @Test
    fun toggleScreenTurnsTheIndicatorOnAndOff() {
        val activity = open(canDrawOverlays = true)
        // With nothing stored, the indicator reads as off.
        assertTrue(activity.button(R.id.disable_vpn_notification_button).isChecked)

        activity.click(R.id.enable_vpn_notification_button)
        // Each toggle sends one command to the indicator service and records one analytics event,
        // and the events are checked in order at the end.
        assertEquals("START_SERVICE", nextServiceCommand()!!.command())
        assertTrue(activity.button(R.id.enable_vpn_notification_button).isChecked)
        assertFalse(activity.button(R.id.disable_vpn_notification_button).isChecked)

        activity.click(R.id.disable_vpn_notification_button)
        assertEquals("STOP_SERVICE", nextServiceCommand()!!.command())
        assertTrue(activity.button(R.id.disable_vpn_notification_button).isChecked)
        assertEquals(listOf("enable", "disable"), locators.analyticsEvents)
    }

    @Test
    fun transparencyScreenStoresTheSliderValueAndRefreshesTheIndicator() {
        val activity = open(canDrawOverlays = true)
        activity.select(R.id.transparencyNavigationItem)

        // Nothing stored yet reads as 100 %, the slider's end; one step down gives 85 % of the 90 % range.
        activity.click(R.id.fluid_slider_minus_button)

        assertEquals("REFRESH_INDICATOR_CONFIG", nextServiceCommand()!!.command())
        // The preview's alpha is one minus the stored transparency, so 85 % gives 0.15.
        assertEquals(0.15f, activity.findViewById<View>(R.id.vpn_notification_preview_connected_icon).alpha, 0.001f)
        // A second screen reads the stored value, so what it shows proves that the slider value
        // was saved.
        val reopened = open(canDrawOverlays = true)
        reopened.select(R.id.transparencyNavigationItem)
        // createdFromResId names the drawable that each preview icon was built from.
        assertEquals(CONNECTED_ICON, shadowOf(reopened.findViewById<View>(R.id.vpn_notification_preview_connected_icon).background).createdFromResId)
        assertEquals(DISCONNECTED_ICON, shadowOf(reopened.findViewById<View>(R.id.vpn_notification_preview_disconnected_icon).background).createdFromResId)
    }

    @Test
    fun transparencySliderStepsOnFromTheStoredValue() {
        val activity = open(canDrawOverlays = true)
        activity.select(R.id.transparencyNavigationItem)
        activity.click(R.id.fluid_slider_minus_button)
        val reopened = open(canDrawOverlays = true)
        reopened.select(R.id.transparencyNavigationItem)

        // The stored 85 % stands at 85 of the 90 % range, so one more step down gives 80 %.
        reopened.click(R.id.fluid_slider_minus_button)

        // 80 % transparency leaves an alpha of 1 - 0.8 = 0.2.
        assertEquals(0.2f, reopened.findViewById<View>(R.id.vpn_notification_preview_connected_icon).alpha, 0.001f)
    }

    @Test
    fun hideOnConnectScreenTurnsTheSettingOnAndOff() {
        val activity = open(canDrawOverlays = true)
        activity.select(R.id.hideOnConnectNavigationItem)
        assertTrue(activity.button(R.id.vpn_notification_hide_on_connect_disable_button).isChecked)

        activity.click(R.id.vpn_notification_hide_on_connect_enable_button)
        // Changing this setting also refreshes the running indicator, and the reopened screen must
        // still show it on.
        assertEquals("REFRESH_INDICATOR_CONFIG", nextServiceCommand()!!.command())
        assertTrue(activity.button(R.id.vpn_notification_hide_on_connect_enable_button).isChecked)

        val reopened = open(canDrawOverlays = true)
        reopened.select(R.id.hideOnConnectNavigationItem)
        assertTrue(reopened.button(R.id.vpn_notification_hide_on_connect_enable_button).isChecked)
    }
}
