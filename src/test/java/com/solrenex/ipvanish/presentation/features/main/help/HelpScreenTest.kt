package com.solrenex.ipvanish.presentation.features.main.help

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import ch.qos.logback.core.joran.spi.InterpretationContext
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.tap
import com.solrenex.ipvanish.presentation.features.tapTab
import com.solrenex.ipvanish.startActivity
import com.vallazo.data.gateway.LOG_FILENAME
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.navigation.DefaultFeatureNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.slf4j.LoggerFactory
import zendesk.support.Support

// Robolectric's Conscrypt takes only 12-byte GCM nonces; the app's Encrypter writes 16-byte ones.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {

    /**
     * The stub server is a class rule, so it runs once for all the tests in this class and each
     * test's app talks to that one server.
     */
    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /**
     * logback reads assets/logback.xml once for the JVM, and its Android properties (DATA_DIR, the
     * files folder) once too; each test's app is a new process with a files folder of its own, where
     * a device's process would read them again.
     */
    @Before
    fun logbackStartsOverForThisApp() {
        // The flag is static, hence the null receiver. Left true, logback keeps DATA_DIR from the
        // first test's app and writes the log into a files folder this app never reads.
        InterpretationContext::class.java.getDeclaredField("androidContextInitDone")
            .apply { isAccessible = true }.setBoolean(null, false)
        val logback = LoggerFactory.getILoggerFactory() as LoggerContext
        // Reset drops the previous configuration's appenders before autoConfig reads logback.xml
        // again; otherwise both configurations would append.
        logback.reset()
        ContextInitializer(logback).autoConfig()
    }

    private fun openSupportMenu(): Fragment {
        val main = openLoggedIn()
        val help = main.tapTab(R.id.main_bottom_navigation_help)
        assertTrue(help is HelpFragment)
        // The fragment exists before its view does, and the caller needs requireView, so this
        // waits for the view as well.
        return idleUntil("support menu") {
            help.childFragmentManager.findFragmentByTag(ZendeskMainMenuFragment.TAG)?.takeIf { it.view != null }
        }
    }

    private fun openContactSupport(): ContactSupportMobileActivity {
        // The support module, initialised by the app, opens its contact screen from the menu.
        openSupportMenu().requireView().findViewById<View>(R.id.zendesk_view_contact_support_layout).performClick()
        val contact = idleUntil("contact support") {
            // Only the contact screen's intent ends the wait; any other activity started on the
            // way is taken off the queue and passed over.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ContactSupportMobileActivity::class.java.name }
        }
        // Robolectric records the start but does not launch the activity, so the test starts it
        // from the recorded intent.
        return startActivity(contact) as ContactSupportMobileActivity
    }

    @Test
    fun helpTabHoldsTheSupportMenuWhichOpensContactSupport() {
        openContactSupport()
    }

    @Test
    fun phoneSupportListsTheAppsNumbersAndATapDialsOne() {
        val menu = openSupportMenu()
        // The menu's phone row opens this screen in support hours only (weekdays in New York, by
        // the clock), as the module's navigator does here.
        DefaultFeatureNavigator(menu.requireActivity() as AppCompatActivity).navigateToPhoneSupport()
        val phone = startActivity(nextStartedActivity())
        val list = phone.findViewById<RecyclerView>(R.id.phone_support_recycler_view)
        // Position 1 is the first number, because the header sits at 0.
        val first = idleUntil("phone numbers") { list.findViewHolderForAdapterPosition(1) }
        assertEquals(4, list.adapter!!.itemCount) // the header and res/raw's three numbers

        first.itemView.performClick()

        val dial = nextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The first row dials the first number in res/raw.
        assertEquals("tel:+12025550143", dial.dataString)
    }

    @Test
    fun aTicketWithDiagnosticsCarriesTheAppsLogWhoseLinesTheLogsPanelShows() {
        // The menu's contact row logs "Contact support" (INFO) to the diagnostics log.
        val contact = openContactSupport()
        val binding = contact.binding
        // The dropdown fills after the screen opens; picking its first issue gives the form the
        // issue it needs.
        val issues = idleUntil("issues") { binding.zendeskSupportRequestIssueDropdown.adapter?.takeIf { it.count > 0 } }
        binding.zendeskSupportRequestIssueDropdown.setText(issues.getItem(0).toString(), false)
        binding.zendeskSupportRequestMessageEditText.setText("It drops every hour")

        tap(binding.zendeskSupportRequestIncludeDiagnostic)
        idleUntil("the log's lines in the logs panel") {
            binding.zendeskSupportRequestLogs.text.toString().takeIf { it.contains("INFO") && it.contains("Contact support") }
        }
        tap(contact.findViewById(R.id.zendesk_support_request_send_report_button))

        // The screen finishes once the ticket has been sent, so finishing is taken as sent.
        idleUntil("the ticket sent") { contact.isFinishing }
        // The ticket just sent is the last request the provider holds.
        val ticket = Support.INSTANCE.provider()!!.requestProvider().requests.last()
        assertEquals(1, ticket.attachments.size)
        assertTrue(ticket.attachments.single().endsWith(LOG_FILENAME))
    }
}
