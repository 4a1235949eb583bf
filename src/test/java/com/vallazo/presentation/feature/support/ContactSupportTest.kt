/*
 * Tests the ticket screens: the mobile contact form, the stepped TV form, the phone support list
 * and navigation to the user's tickets. signedIn() installs a host and then does what the menu
 * does, giving Zendesk the identity and starting Support, so requests() reads the provider's list
 * of requests. Each sending test counts the requests beforehand and indexes the list by that
 * count, so it reads the request it sent itself. Screens are driven through their bindings or
 * views, and menu actions through RoboMenuItem.
 */
package com.vallazo.presentation.feature.support

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.implementation.SupportHost
import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import com.vallazo.presentation.navigation.DefaultFeatureNavigator
import com.vallazo.zendeskmodule.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactSupportTest {

    @After
    fun tearDown() = SupportHost.reset()

    /**
     * Runs only the tasks already due on the main looper. It does not move the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The menu gives the user's identity to Zendesk, as it does before any ticket. */
    private fun signedIn(host: SupportHost = SupportHost()): SupportHost {
        host.install()
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(host.email).build())
        Support.INSTANCE.init(Zendesk.INSTANCE)
        return host
    }

    /**
     * The !! relies on Support having been started, which signedIn() does.
     */
    private fun requests() = Support.INSTANCE.provider()!!.requestProvider().requests

    private fun openContact() =
        Robolectric.buildActivity(ContactSupportMobileActivity::class.java).setup().get().also { idle() }

    @Test
    fun mobileTicketIsSentWithSubjectMessageTagAndTheDiagnosticsFile() {
        signedIn()
        val before = requests().size
        val activity = openContact()
        val issues = activity.binding.zendeskSupportRequestIssueDropdown.adapter
        // The issue dropdown lists the host's issues in their configured order.
        assertEquals(listOf("Cannot connect", "Slow speed"), (0 until issues.count).map { issues.getItem(it) })

        // Passing false to setText skips filtering, so the dropdown's popup does not open.
        activity.binding.zendeskSupportRequestIssueDropdown.setText("Slow speed", false)
        activity.binding.zendeskSupportRequestMessageEditText.setText("Pages load slowly")
        // Ticking the box loads the diagnostics file into the log view.
        activity.binding.zendeskSupportRequestIncludeDiagnostic.performClick()
        idle()
        assertTrue(activity.binding.zendeskSupportRequestLogs.text.toString().contains("12:01 disconnected"))
        // The send action is passed straight to onOptionsItemSelected, so no menu has to be
        // inflated.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.zendesk_support_request_send_report_button))
        idle()

        val request = requests()[before]
        // The subject and the description carry fixed labels ahead of the user's text.
        assertEquals("Issue description: Slow speed", request.subject)
        assertEquals("User Message(optional): Pages load slowly", request.description)
        assertEquals(listOf("android_ticket"), request.tags)
        // The diagnostics file is sent as the ticket's only attachment, and the screen then
        // closes.
        assertEquals(1, request.attachments.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTicketWithoutIssueAndMessageIsNotSentAndBothFieldsSaySo() {
        signedIn()
        val before = requests().size
        val activity = openContact()

        activity.onOptionsItemSelected(RoboMenuItem(R.id.zendesk_support_request_send_report_button))
        idle()

        // No request is added. Both empty fields get their own error messages.
        assertEquals(before, requests().size)
        assertEquals(activity.getString(R.string.zendesk_contact_support_mobile_error_empty_issue), activity.binding.zendeskSupportRequestIssueDropdownLayout.error)
        assertEquals(activity.getString(R.string.zendesk_contact_support_mobile_error_empty_message), activity.binding.zendeskSupportRequestMessageEditTextLayout.error)
    }

    @Test
    fun withoutADiagnosticsFileTheTicketIsSentWithNoAttachment() {
        val host = signedIn()
        // With the file removed, the ticket still goes out, with no attachments.
        host.diagnostics.delete()
        val before = requests().size
        val activity = openContact()

        activity.binding.zendeskSupportRequestIssueDropdown.setText("Cannot connect", false)
        activity.binding.zendeskSupportRequestMessageEditText.setText("No tunnel")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.zendesk_support_request_send_report_button))
        idle()

        assertEquals(emptyList<String>(), requests()[before].attachments)
    }

    @Test
    fun diagnosticsAreExportedThroughTheModulesFileProviderAndCanBeCleared() {
        val host = signedIn()
        val activity = openContact()

        activity.onOptionsItemSelected(RoboMenuItem(R.id.zendesk_support_request_export_diagnostics_button))
        idle()
        // Export starts a chooser that wraps a send intent. The send intent's stream URI points at
        // the module's file provider.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.solrenex.ipvanish.zendeskmodule.fileprovider", uri.authority)
        // Reading the URI through the content resolver gives back the file's exact contents.
        assertEquals(host.diagnostics.readText(), activity.contentResolver.openInputStream(uri)!!.reader().readText())

        // Clearing empties the file and replaces the log text with the cleared message.
        activity.onClearDiagnostics()
        idle()
        assertEquals("", host.diagnostics.readText())
        assertEquals(activity.getString(R.string.zendesk_cleared_diagnostics_message), activity.binding.zendeskSupportRequestLogs.text.toString())
    }

    @Test
    fun clearingConfirmedAfterTheScreenIsRecreatedStillClearsTheDiagnostics() {
        val host = signedIn()
        val contact = Robolectric.buildActivity(ContactSupportMobileActivity::class.java).setup().also { idle() }
        // The delete action shows the confirmation dialog, and the activity is recreated before
        // the dialog is answered.
        contact.get().onOptionsItemSelected(RoboMenuItem(R.id.zendesk_support_request_delete_diagnostics_button))
        idle()

        val activity = contact.recreate().get().also { idle() }
        // The restored dialog is found by tag in the new activity. Confirming it there still
        // empties the file.
        val dialog = activity.supportFragmentManager.findFragmentByTag(ClearDiagnosticsDialog.TAG) as DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals("", host.diagnostics.readText())
    }

    @Test
    fun tvTicketGoesThroughIssueMessageAndDiagnosticsToSuccess() {
        signedIn()
        val before = requests().size
        val activity = Robolectric.buildActivity(ZendeskSupportRequestActivity::class.java).setup().get()
        idle()

        // Item 1 is Slow speed, as the subject shows. The first continue steps to the message, the
        // second to diagnostics, and send submits the ticket.
        activity.findViewById<Spinner>(R.id.zendesk_support_request_issue_dropdown).setSelection(1)
        activity.findViewById<Button>(R.id.zendesk_support_request_continue_button).performClick()
        idle()
        activity.findViewById<EditText>(R.id.zendesk_support_request_message_edit_text).setText("Buffering")
        activity.findViewById<Button>(R.id.zendesk_support_request_continue_button).performClick()
        idle()
        activity.findViewById<Button>(R.id.zendesk_support_request_send_report_button).performClick()
        idle()

        val request = requests()[before]
        assertEquals("Issue description: Slow speed", request.subject)
        assertEquals("User Message(optional): Buffering", request.description)
        assertEquals(1, request.attachments.size)
        // The success text is formatted with the signed-in email.
        assertEquals(
            activity.getString(R.string.zendesk_support_success_label_we_will_get_in_touch, "user@example.com"),
            activity.findViewById<TextView>(R.id.zendesk_description_title).text.toString()
        )
    }

    @Test
    fun phoneSupportListsTheConfiguredNumbersAndDialsTheChosenOne() {
        val host = SupportHost().install()
        val activity = Robolectric.buildActivity(ZendeskPhoneSupportActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.phone_support_recycler_view)
        // Measured and laid out by hand so the view holders exist. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // One row for each phone number the host configures.
        assertEquals(3, list.adapter!!.itemCount)

        // Tapping the row at position 2 dials that number with ACTION_DIAL and records an
        // analytics event for its country.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+442071234567", dial.data.toString())
        assertTrue("country_GB" in host.analytics)
    }

    @Test
    fun myTicketsOpensTheRequestListWithTheTicketTagsAndDiagnostics() {
        SupportHost().install()
        // A plain activity is enough, since the navigator only needs something to start the intent
        // from.
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()

        // The navigator copies the tags and the file path into the request list intent's extras.
        DefaultFeatureNavigator(activity).navigateToMyTickets(TicketConfiguration(listOf("android_ticket"), "/data/log/diagnostics.txt"))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("android_ticket"), intent.getStringArrayListExtra("request.tags"))
        assertEquals(listOf("/data/log/diagnostics.txt"), intent.getStringArrayListExtra("request.files"))
    }
}
