/*
 * Exercises the real settings screen of a logged-in app backed by the AppOnStubServer class rule.
 * It covers account rows, stored switches, the protocol round trip through
 * ProtocolSelectionActivity, the OpenVPN port written to the launch config, the kill switch
 * dialog, the general link rows and logout. Each test starts from loggedInSettings, which opens
 * the main screen and waits for settings to load. Launched screens do not run by themselves: tests
 * pull each intent with nextStartedActivity, then start it with startActivity or hand its result
 * back with receiveResult. Waits go through idleUntil with a label and a block that yields null
 * until ready.
 */
package com.solrenex.ipvanish.presentation.features.main.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.KillSwitchDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ProtocolSelectionActivity
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.openMain
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity
import com.solrenex.ipvanish.startActivity
import com.solrenex.ipvanish.stopServices
import com.solrenex.ipvanish.presentation.features.tap
import com.solrenex.ipvanish.presentation.features.tapTab
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.OpenVPNService
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import com.solrenex.ipvanish.hostBound
import android.widget.TextView
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import com.solrenex.ipvanish.util.toShortDateString
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

// Robolectric's Conscrypt takes only 12-byte GCM nonces; the app's Encrypter writes 16-byte ones,
// which the platform's own provider takes.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    companion object {
        /**
         * As a JUnit ClassRule, the server is set up once and shared by every test in the class.
         */
        @ClassRule @JvmField val api = AppOnStubServer
    }

    private fun loggedInSettings(): Pair<MainActivity, com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment> {
        val main = openLoggedIn()
        return main to main.openSettings()
    }

    @Test
    fun settingsTabShowsTheAccountAndKeepsSwitchedOptions() {
        val (main, settings) = loggedInSettings()
        // The account rows show the logged-in user from the API stand-in.
        idleUntil("email") { settings.row<androidx.preference.Preference>(R.string.preference_key_email).summary?.takeIf { it.isNotEmpty() } }
        assertEquals("alice@example.com", settings.row<androidx.preference.Preference>(R.string.preference_key_email).summary)
        // The renewal date is the stand-in's subscription end (2030-01-01).
        assertEquals(Date(1893456000000L).toShortDateString(), settings.row<androidx.preference.Preference>(R.string.preference_key_account_renewal_date).summary)
        // A fresh settings store shows WireGuard, the same value later passed to the picker as
        // targetSelected.
        assertEquals(
            settings.getString(R.string.connection_settings_preference_option_label_wireguard),
            settings.row<androidx.preference.Preference>(R.string.preference_key_protocol).summary
        )
        val allowLan = settings.row<SwitchPreferenceCompat>(R.string.preference_key_allow_lan)
        val onBoot = settings.row<SwitchPreferenceCompat>(R.string.preference_key_auto_connect_on_boot)
        assertFalse(allowLan.isChecked)
        assertFalse(onBoot.isChecked)
        // Each tap flips one switch on; the second main screen below must read both back as on.
        settings.tap(R.string.preference_key_allow_lan)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        settings.tap(R.string.preference_key_auto_connect_on_boot)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // A new main screen loads both from the store.
        val again = openMain().openSettings()
        // takeIf yields null until both switches on the new fragment read as checked, so the wait
        // lasts until the stored values have been applied.
        idleUntil("stored options") {
            again.takeIf {
                it.row<SwitchPreferenceCompat>(R.string.preference_key_allow_lan).isChecked &&
                    it.row<SwitchPreferenceCompat>(R.string.preference_key_auto_connect_on_boot).isChecked
            }
        }
        // The version row only needs some non-empty text; its exact value is not checked.
        assertTrue(settings.row<androidx.preference.Preference>(R.string.preference_key_general_version).summary!!.isNotEmpty())
    }

    @Test
    fun protocolRowHandsTheChoiceBackAndShowsItsOptions() {
        val (main, settings) = loggedInSettings()
        settings.tap(R.string.preference_key_protocol)
        // The tap only records the start request; the picker runs when the test starts it below.
        val request = nextStartedActivity()
        assertEquals(ProtocolSelectionActivity::class.java.name, request.component!!.className)
        // The extra carries the current protocol, and the picker pre-checks the matching radio
        // button, as the next assertion shows.
        assertEquals("wireGuard", request.getStringExtra("targetSelected"))

        val picker = startActivity(request)
        assertTrue(picker.findViewById<RadioButton>(R.id.protocol_selection_wireguard).isChecked)
        picker.findViewById<RadioButton>(R.id.protocol_selection_openvpn).performClick()
        // Picking a protocol finishes the picker at once with RESULT_OK and the chosen value,
        // without any confirm step.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("openVpn", result.resultIntent.getStringExtra("targetSelected"))

        // Hands the picker's result to the main activity. The protocol summary changing to the
        // OpenVPN label shows the choice was handled and reloaded.
        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        idleUntil("OpenVPN saved") {
            settings.row<androidx.preference.Preference>(R.string.preference_key_protocol).summary
                ?.takeIf { it == settings.getString(R.string.connection_settings_preference_option_label_openvpn) }
        }
        // The OpenVPN options show, with the ports the settings offer.
        val port = settings.row<ListPreference>(R.string.preference_key_port)
        assertTrue(port.isVisible)
        assertTrue(settings.row<ListPreference>(R.string.preference_key_internet_protocol).isVisible)
        assertTrue(settings.row<SwitchPreferenceCompat>(R.string.preference_key_scramble).isVisible)
        // A non-empty entryValues shows that the port list from the settings reached the
        // preference.
        assertTrue(port.entryValues.isNotEmpty())
        // The picker is told the saved protocol next time.
        settings.tap(R.string.preference_key_protocol)
        assertEquals("openVpn", nextStartedActivity().getStringExtra("targetSelected"))
    }

    @Test
    fun freshOpenVpnSettingsConnectOnPort443() {
        // A null prepare result means VpnService.prepare reports the VPN as already permitted, so
        // connecting does not stop at the system consent screen.
        ShadowVpnService.setPrepareResult(null)
        val (main, settings) = loggedInSettings()
        settings.tap(R.string.preference_key_protocol)
        val request = nextStartedActivity()
        val picker = startActivity(request)
        picker.findViewById<RadioButton>(R.id.protocol_selection_openvpn).performClick()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The port row is visible only with OpenVPN selected, so waiting on visibility waits for
        // the protocol change to apply.
        val port = idleUntil("OpenVPN port") { settings.row<ListPreference>(R.string.preference_key_port).takeIf { it.isVisible } }
        assertEquals("443", port.summary)

        // A connection with the untouched settings asks for port 443.
        hostBound(VPNModuleOpenVPNService::class.java, OpenVPNService.START_SERVICE)
        main.tapTab(R.id.main_bottom_navigation_connection)
        tap(main.findViewById(R.id.connection_connect_button))
        idleUntil("connected") { main.findViewById<TextView>(R.id.connection_status_text_view).text.takeIf { it == main.getString(R.string.connection_label_connected) } }
        // The OpenVPN launch helper's config file is read back as text. The regex needs a remote
        // line whose port field is 443, and the word boundary rejects longer numbers such as 4430.
        val config = File(VPNLaunchHelper.getConfigFilePath(app)).readText()
        assertTrue(config, Regex("remote \\S+ 443\\b").containsMatchIn(config))
        // Stops the services the connection started before the settings are opened again.
        stopServices()

        // Scrambled, the port is 443 as well.
        val again = main.openSettings()
        again.tap(R.string.preference_key_scramble)
        // The block yields the port row only once the scramble switch reads as checked, so the
        // summary is compared after the toggle has applied.
        idleUntil("scrambled port") {
            again.row<ListPreference>(R.string.preference_key_port).takeIf { again.row<SwitchPreferenceCompat>(R.string.preference_key_scramble).isChecked }
        }
        assertEquals("443", again.row<ListPreference>(R.string.preference_key_port).summary)
    }

    /**
     * Waits until the kill switch fragment exists and has created its dialog; a null dialog keeps
     * the wait going.
     */
    private fun MainActivity.killSwitchDialog(): AlertDialog = idleUntil("kill switch dialog") {
        supportFragmentManager.fragments.filterIsInstance<KillSwitchDialogFragment>().firstOrNull()?.dialog as AlertDialog?
    }

    @Test
    fun killSwitchRowLeadsToTheSystemVpnSettings() {
        val (main, settings) = loggedInSettings()
        settings.tap(R.string.preference_key_kill_switch)
        main.killSwitchDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's intent is looked for on the application's started-activity queue,
        // matched by the system VPN settings action.
        idleUntil("system VPN settings") { shadowOf(app).nextStartedActivity?.takeIf { it.action == "android.net.vpn.SETTINGS" } }

        // Cancel leads nowhere; a device with no VPN settings screen gets a toast.
        while (shadowOf(app).nextStartedActivity != null) Unit
        settings.tap(R.string.preference_key_kill_switch)
        main.killSwitchDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this reads the rest of the queue once and
        // requires no VPN settings intent in it.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == "android.net.vpn.SETTINGS" })
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves. The VPN settings intent now fails, and the app shows its error
        // toast instead.
        shadowOf(app).checkActivities(true)
        settings.tap(R.string.preference_key_kill_switch)
        main.killSwitchDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("error toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.kill_switch_dialog_label_error) } }
    }

    @Test
    fun generalRowsOpenTutorialLicencesAndLinks() {
        val (main, settings) = loggedInSettings()
        settings.tap(R.string.preference_key_general_tutorial)
        val tutorial = nextStartedActivity()
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        // The tutorial's first screen hands straight back to the main screen and closes.
        val tutorialScreen = startActivity(tutorial)
        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(tutorialScreen.isFinishing)

        settings.tap(R.string.preference_key_terms_of_service)
        // Each link row starts an intent whose data is the matching link string parsed as a Uri;
        // only the data is compared.
        assertEquals(Uri.parse(main.getString(R.string.tos_link)), nextStartedActivity().data)
        settings.tap(R.string.preference_key_privacy_policy)
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_link)), nextStartedActivity().data)
        settings.tap(R.string.preference_key_export_policy)
        assertEquals(Uri.parse(main.getString(R.string.export_policy_link)), nextStartedActivity().data)

        // The licences module, initialised by the app, lists the app's licences.
        settings.tap(R.string.preference_key_licenses)
        // The licences intent is started here because the list fills only once that activity runs.
        val licences = startActivity(nextStartedActivity())
        val list = licences.findViewById<RecyclerView>(com.vallazo.licenses.R.id.licensesList)
        // More than one row is required, so a list with a single entry still counts as not ready.
        idleUntil("licence rows") { list.adapter?.itemCount?.takeIf { it > 1 } }
    }

    @Test
    fun logoutRowLogsOutToTheLoginScreen() {
        val (main, settings) = loggedInSettings()
        settings.tap(R.string.preference_key_logout)
        val dialog = idleUntil("logout dialog") {
            // The logout confirmation is the first DialogFragment in the settings fragment's
            // parent manager; a null dialog keeps the wait going.
            settings.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog as AlertDialog?
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = idleUntil("login screen") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LoginActivity::class.java.name } }
        // The bitwise and isolates the CLEAR_TOP bit, so other flags on the login intent do not
        // affect the check.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(main.isFinishing)
    }
}
