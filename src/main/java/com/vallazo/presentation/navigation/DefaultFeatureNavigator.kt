/*
 * Turns each support action into a screen launch from the given AppCompatActivity. The module's
 * own contact, phone and QR screens open through plain intents, calls go to the system dialer, and
 * help center, ticket list and messaging open through Zendesk SDK builders. Each method builds its
 * configuration and starts the screen in one call. Between calls the class keeps no state besides
 * the activity reference.
 */
package com.vallazo.presentation.navigation

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import com.vallazo.zendeskmodule.R

import java.io.File

import zendesk.answerbot.AnswerBotEngine
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity
import zendesk.support.SupportEngine
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

private const val TEL_URI = "tel:"

private const val SUPPORT_ANDROID_LABEL = "android"

class DefaultFeatureNavigator(private val context: AppCompatActivity): FeatureNavigator {

    override fun navigateToCallPhone(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so "123" becomes tel:123
        // and the user still has to place the call.
        Intent(Intent.ACTION_DIAL).also { intent ->
            intent.data = Uri.parse("tel:${number}")
            context.startActivity(intent)
        }
    }

    /**
     * Writes the tags and department to the shared Chat.INSTANCE before MessagingActivity opens,
     * so they apply to the session it starts.
     */
    override fun navigateToChat(userEmail: String, department: String, chatTags: List<String>) {
        // A resource flag decides whether Answer Bot comes ahead of chat and support in the engine
        // list.
        val answerBotEnabled = context.resources.getBoolean(R.bool.zendesk_enable_answer_bot_engine)

        val visitorInfo = VisitorInfo.builder().withEmail(userEmail).build()
        val chatProvidersConfiguration = ChatProvidersConfiguration.builder()
                .withDepartment(department)
                .withVisitorInfo(visitorInfo)
                .build()
        // Email and department come from the providers configuration, so the pre-chat form asks
        // only for a name, and the offline form takes messages when no agent is available.
        val config = ChatConfiguration.builder()
                .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
                .withDepartmentFieldStatus(PreChatFormFieldStatus.HIDDEN)
                .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN)
                .withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
                .withAgentAvailabilityEnabled(true)
                .withPreChatFormEnabled(true)
                .withOfflineFormEnabled(true)
                .withChatMenuActions(ChatMenuAction.CHAT_TRANSCRIPT, ChatMenuAction.END_CHAT)
                .build()
        val chat = Chat.INSTANCE

        // When providers() returns null, the tags are skipped without any error; the null argument
        // means no completion callback is given.
        chat.providers()?.profileProvider()?.addVisitorTags(chatTags, null)
        chat.setChatProvidersConfiguration(chatProvidersConfiguration)

        val engines = if (answerBotEnabled) listOf(AnswerBotEngine.engine(), ChatEngine.engine(), SupportEngine.engine()) else listOf(ChatEngine.engine(), SupportEngine.engine())

        MessagingActivity.builder()
                .withEngines(engines)
                .withMultilineResponseOptionsEnabled(true)
                .show(context, config)
    }

    override fun navigateToContactUsForMobile(ticketConfiguration: TicketConfiguration) {
        val intent = Intent(context, ContactSupportMobileActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToContactUsForTv() {
        val intent = Intent(context, ZendeskSupportRequestActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToKnowledge() {
        // Articles opened from the help center get this config, so they also hide the contact-us
        // button.
        val viewArticleActivityConfig = ViewArticleActivity.builder()
                .withContactUsButtonVisible(false)
                .config()
        // Lists only articles labelled "android", with the contact-us and conversations entries
        // hidden.
        HelpCenterActivity.builder()
                .withLabelNames(SUPPORT_ANDROID_LABEL)
                .withContactUsButtonVisible(false)
                .withShowConversationsMenuButton(false)
                .show(context, viewArticleActivityConfig)
    }

    override fun navigateToMyTickets(ticketConfiguration: TicketConfiguration) {
        // Wraps the path as given and does not check here that the file exists before attaching
        // it.
        val diagnosticsFile = File(ticketConfiguration.diagnosticsPath)

        // Tags and the diagnostics file go into the request config given to the list, so they
        // apply to requests created from it.
        val requestActivityConfig = RequestActivity.builder()
                .withTags(ticketConfiguration.supportEmailTags)
                .withFiles(diagnosticsFile)
                .config()
        RequestListActivity.builder().show(context, requestActivityConfig)
    }

    override fun navigateToPhoneSupport() {
        val intent = Intent(context, ZendeskPhoneSupportActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToQrSupport() {
        val intent = Intent(context, ZendeskModuleQrContactSupportActivity::class.java)
        context.startActivity(intent)
    }

    override fun showSelectDepartmentDialog(departmentsToShow: List<String>) {
        // Uses the activity's support fragment manager with the dialog's TAG, which requires an
        // AppCompatActivity as context.
        SelectDepartmentDialog.newInstance(departmentsToShow).show(context.supportFragmentManager, SelectDepartmentDialog.TAG)
    }
}
