/*
 * Tests the support menu activity on top of the Zendesk SDKs. Each test installs a SupportHost,
 * with its email, phone hours, timezone and analytics, before opening the menu, since the menu
 * reads the host as it starts. Row clicks are checked through the intents the activity starts, and
 * dialogs are found by their fragment tags. Some tests recreate the activity to show that a
 * dialog's choice survives recreation. TV layout is chosen by setting the shadow UiModeManager's
 * mode type before the menu opens.
 */
package com.vallazo.presentation.feature.menu

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vallazo.implementation.SupportHost
import com.vallazo.presentation.feature.menu.dialog.NoPhoneSupportAvailableDialog
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.zendeskmodule.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import zendesk.chat.Chat
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.messaging.MessagingActivity
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportMenuTest {

    @After
    fun tearDown() = SupportHost.reset()

    /**
     * Idled after setup so work posted while the menu starts, such as identity setup and toasts,
     * has run.
     */
    private fun openMenu(): Activity =
        Robolectric.buildActivity(ZendeskModuleMainMenuActivity::class.java).setup().get().also { idle() }

    /**
     * Runs only the tasks already due on the main looper. It does not move the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Null when no fragment with the tag is shown. A fragment that is not a DialogFragment makes
     * the cast throw.
     */
    private fun dialog(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun menuShowsTheMobileRowsAndSetsTheUserUpWithZendesk() {
        // Installed before the menu opens, since the menu sets up Zendesk from the host while it
        // starts.
        SupportHost().install()

        val activity = openMenu()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_menu_fragment_row_items_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zendesk_view_contact_knowledge_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zendesk_view_contact_phone_layout).visibility)
        // On a phone the TV support row stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.zendesk_view_contact_support_tv_layout).visibility)
        // The identity given to Zendesk is anonymous and carries the host's default email.
        assertEquals("user@example.com", (Zendesk.INSTANCE.identity as AnonymousIdentity).email)
        assertNotNull(Support.INSTANCE.provider())
    }

    @Test
    fun knowledgeRowOpensTheHelpCentreWithTheAndroidLabelAndNoContactButton() {
        val host = SupportHost().install()
        val activity = openMenu()

        activity.click(R.id.zendesk_view_contact_knowledge_layout)

        val intent = activity.nextStarted()
        assertEquals(HelpCenterActivity::class.java.name, intent.component!!.className)
        // The help centre is filtered to the android label, and articles hide their contact
        // button.
        assertEquals(listOf("android"), intent.getStringArrayExtra("helpCenter.labelNames")!!.toList())
        assertEquals(false, intent.getBooleanExtra("article.contactUsButtonVisible", true))
        assertTrue("knowledge_base" in host.analytics)
    }

    @Test
    fun chatAsksForADepartmentThenOpensMessagingForTheVisitor() {
        val host = SupportHost().install()
        val activity = openMenu()

        activity.click(R.id.zendesk_view_contact_live_chat_layout)
        // Item 1 of the department list is checked first. Only the positive button sends the
        // choice on to chat.
        val picker = dialog(activity, SelectDepartmentDialog.TAG)!!.dialog as AlertDialog
        picker.listView.performItemClick(null, 1, 1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val intent = activity.nextStarted()
        assertEquals(MessagingActivity::class.java.name, intent.component!!.className)
        // The engines are passed in this order.
        assertEquals(listOf("answer_bot", "chat", "support"), intent.getStringArrayListExtra("engines"))
        assertEquals("REQUIRED", intent.getStringExtra("chat.nameFieldStatus"))
        val chat = Chat.INSTANCE.chatProvidersConfiguration
        assertEquals("Technical", chat.department)
        assertEquals("user@example.com", chat.visitorInfo.email)
        // Every visitor tag the menu sets carries the chat_ prefix.
        assertTrue(Chat.INSTANCE.providers().profileProvider().visitorTags.all { it.startsWith("chat_") })
        assertTrue("department_Technical" in host.analytics)
    }

    @Test
    fun theDepartmentCheckedBeforeTheMenuIsRecreatedIsTheOneChatGets() {
        SupportHost().install()
        // The controller is kept so the same activity can be recreated below.
        val menu = Robolectric.buildActivity(ZendeskModuleMainMenuActivity::class.java).setup().also { idle() }
        menu.get().click(R.id.zendesk_view_contact_live_chat_layout)
        (dialog(menu.get(), SelectDepartmentDialog.TAG)!!.dialog as AlertDialog).listView.performItemClick(null, 1, 1)

        // recreate() destroys and rebuilds the activity. The fragment manager restores the dialog
        // with its checked item, so confirming in the new activity still gives the department
        // checked before.
        val activity = menu.recreate().get().also { idle() }
        (dialog(activity, SelectDepartmentDialog.TAG)!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals("Technical", Chat.INSTANCE.chatProvidersConfiguration.department)
    }

    @Test
    fun phoneSupportOutsideItsHoursShowsTheNoPhoneSupportDialog() {
        // A start hour equal to the end hour leaves no hours open, so every call time falls
        // outside them.
        val host = SupportHost(startHour = 0, endHour = 0).install()
        val activity = openMenu()

        activity.click(R.id.zendesk_view_contact_phone_layout)

        assertNotNull(dialog(activity, NoPhoneSupportAvailableDialog.TAG))
        // No dialer or phone screen is started when the dialog is shown.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue("phone_unavailable" in host.analytics)
    }

    @Test
    fun phoneSupportHoursThatCannotBeReadShowAnErrorMessage() {
        // A timezone id that cannot be resolved makes the hours unreadable, which gives a toast
        // and no dialog.
        SupportHost(timezone = "Nowhere/Unknown").install()
        val activity = openMenu()

        activity.click(R.id.zendesk_view_contact_phone_layout)

        assertEquals(activity.getString(R.string.zendesk_phone_support_fetch_fail_message), ShadowToast.getTextOfLatestToast())
        assertNull(dialog(activity, NoPhoneSupportAvailableDialog.TAG))
    }

    @Test
    fun contactRowOpensTheMobileTicketScreen() {
        SupportHost().install()
        val activity = openMenu()

        activity.click(R.id.zendesk_view_contact_support_layout)

        assertEquals(ContactSupportMobileActivity::class.java.name, activity.nextStarted().component!!.className)
    }

    @Test
    fun onTvTheSupportSiteRowOpensTheQrContactPage() {
        SupportHost().install()
        // The mode type is set before the menu opens, since the menu picks its layout from it as
        // it starts.
        val uiModeManager = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val activity = openMenu()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.zendesk_view_contact_knowledge_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zendesk_view_contact_support_tv_layout).visibility)

        activity.click(R.id.zendesk_view_contact_support_site_layout)

        val intent = activity.nextStarted()
        assertEquals(ZendeskModuleQrContactSupportActivity::class.java.name, intent.component!!.className)
        // The QR activity is built from the very intent the menu started, to show that the intent
        // is enough to render the page.
        val qrPage = Robolectric.buildActivity(ZendeskModuleQrContactSupportActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, qrPage.findViewById<View>(R.id.qrImageView).visibility)
        assertEquals(activity.getString(R.string.zendesk_qr_support_title), qrPage.supportActionBar!!.title)
    }

    @Test
    fun anEmailThatIsNotValidIsReportedAndNotGivenToZendesk() {
        // The identity is cleared first, so a null identity at the end shows the menu set none.
        Zendesk.INSTANCE.setIdentity(null)
        SupportHost(email = "not-an-email").install()

        val activity = openMenu()

        assertEquals(activity.getString(R.string.zendesk_main_menu_message_label_error_invalid_email_format), ShadowToast.getTextOfLatestToast())
        assertNull(Zendesk.INSTANCE.identity)
    }
}
