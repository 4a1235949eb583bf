/*
 * Shows the support main menu and turns taps into presenter calls, while the presenter calls back
 * through the View interface to show messages, set the Zendesk identity or navigate. onCreate
 * injects the navigator, onCreateView inflates and keeps the binding, and onViewCreated wires
 * click listeners, picks which entries are visible, registers the department callback and warns
 * when the device language is not English. Each entry exists as a grid tile and as a row item, in
 * a mobile set and a TV set, and resource flags plus the TV check decide which set shows. Tiles
 * route through onClick by view id; row items use their own lambdas.
 */
package com.vallazo.presentation.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.menu.dialog.NoPhoneSupportAvailableDialog
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.navigation.FeatureNavigator
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment
import com.vallazo.presentation.util.isTvDevice
import com.vallazo.presentation.widget.ZendeskMainMenuTileView
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentMainMenuBinding
import java.util.Locale
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * One instance serves as the tile click listener and as the view the presenter is bound to, so
 * presenter callbacks land on the same fragment that forwards the clicks.
 */
class ZendeskMainMenuFragment : PresenterOwnerFragment<MainMenuPreferenceContract.Presenter>(),
    ZendeskMainMenuTileView.OnClickListener,
    MainMenuPreferenceContract.View {

    companion object {
        val TAG: String = this::class.java.name

        fun newInstance() = ZendeskMainMenuFragment()
    }

    /**
     * Only set once onCreate has run the injector, so navigation calls must not happen before
     * onCreate.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Null until onCreateView runs; every access uses safe calls, so a call made before the view
     * exists does nothing instead of throwing.
     */
    private var binding: ZendeskFragmentMainMenuBinding? = null
    /**
     * Kept so isAlternateEmailMessageShowing can ask whether the last snackbar is still on screen.
     */
    private var emailSnackbar: Snackbar? = null

    private fun setupClickListeners() {
        val context = requireContext()
        // TV registers only the three TV tiles and mobile only the four mobile tiles, while all
        // row-item listeners below are set on both; setupSections then hides whatever does not
        // apply, so a hidden entry cannot be tapped.
        if (context.isTvDevice) {
            binding?.mainMenuFragmentSupportSiteButton?.onClickListener = this
            binding?.mainMenuFragmentPhoneSupportTvButton?.onClickListener = this
            binding?.mainMenuFragmentContactSupportTvButton?.onClickListener = this
        } else {
            binding?.mainMenuFragmentKnowledgeBaseButton?.onClickListener = this
            binding?.mainMenuFragmentLiveChatButton?.onClickListener = this
            binding?.mainMenuFragmentPhoneSupportMobileButton?.onClickListener = this
            binding?.mainMenuFragmentContactSupportMobileButton?.onClickListener = this
        }
        // Row items call the presenter directly instead of going through onClick, so a new row
        // item needs its own lambda here.
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactKnowledgeLayout?.setOnClickListener {
            presenter.onKnowledgeClick()
        }
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactLiveChatLayout?.setOnClickListener {
            presenter.onChatClick()
        }
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactPhoneLayout?.setOnClickListener {
            presenter.onPhoneSupportClick()
        }
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactSupportLayout?.setOnClickListener {
            presenter.onContactClickForMobile()
        }
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactSupportTvLayout?.setOnClickListener {
            presenter.onContactClickForTv()
        }
        binding?.mainMenuFragmentRowItemsLayout?.zendeskViewContactSupportSiteLayout?.setOnClickListener {
            presenter.onSupportSiteClick()
        }
    }

    // show tile instead of row layout if the configuration is set to grid mode (true)
    private fun setupSections() {
        // Both flags come from boolean resources, so they can differ per resource qualifier
        // without code changes.
        val resources = resources
        val isGridModeEnabled =
            resources.getBoolean(R.bool.zendesk_show_contact_section_as_grid)

        val isPhoneSupportEnabled = resources.getBoolean(
            R.bool.zendesk_show_phone_support,
        )

        val tileButtonList = listOf(
            binding?.mainMenuFragmentKnowledgeBaseButton,
            binding?.mainMenuFragmentLiveChatButton,
            binding?.mainMenuFragmentPhoneSupportMobileButton,
            binding?.mainMenuFragmentContactSupportMobileButton,
        )
        val tvTileButtonList = listOf(
            binding?.mainMenuFragmentSupportSiteButton,
            binding?.mainMenuFragmentPhoneSupportTvButton,
            binding?.mainMenuFragmentContactSupportTvButton,
        )

        val rowLayout = binding?.mainMenuFragmentRowItemsLayout
        val layoutList = listOf(
            rowLayout?.zendeskViewContactKnowledgeLayout,
            rowLayout?.zendeskViewContactLiveChatLayout,
            rowLayout?.zendeskViewContactPhoneLayout,
            rowLayout?.zendeskViewContactSupportLayout,
        )
        val tvLayoutList = listOf(
            rowLayout?.zendeskViewContactSupportSiteLayout,
            rowLayout?.zendeskViewContactPhoneLayout, // Show phone item
            rowLayout?.zendeskViewContactSupportTvLayout,
        )

        if (requireContext().isTvDevice) {
            tvTileButtonList.forEach { it?.isVisible = isGridModeEnabled }
            tvLayoutList.forEach { it?.isVisible = !isGridModeEnabled }

            tileButtonList.forEach { it?.isVisible = false }
            layoutList.forEach { it?.isVisible = false } // forcefully hide
            if (isGridModeEnabled) {
                rowLayout?.root?.isVisible = false
                binding?.mainMenuFragmentPhoneSupportTvButton?.isVisible = isPhoneSupportEnabled
            } else {
                rowLayout?.root?.isVisible = true
                rowLayout?.zendeskViewContactPhoneLayout?.isVisible = isPhoneSupportEnabled
            }
        } else {
            tvTileButtonList.forEach { it?.isVisible = false }
            tvLayoutList.forEach { it?.isVisible = false }

            // Besides toggling visibility, each mobile tile relabels the click action of its inner
            // card with the "open section" string, which is the text a screen reader announces for
            // that action.
            tileButtonList.forEach {
                it?.isVisible = isGridModeEnabled
                it?.let { tile ->
                    ViewCompat.replaceAccessibilityAction(
                        tile.findViewById<MaterialCardView>(R.id.help_live_chat_button),
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        context?.getString(
                            R.string.zendesk_talkback_open_section,
                        ),
                        null,
                    )
                }
            }
            layoutList.forEach {
                it?.isVisible = !isGridModeEnabled
                it?.let { layout ->
                    ViewCompat.replaceAccessibilityAction(
                        layout,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        context?.getString(
                            R.string.zendesk_talkback_open_section,
                        ),
                        null,
                    )
                }
            }
            // In grid mode the whole row container is hidden, and the phone tile follows the phone
            // flag. In row mode the container shows, and the phone row follows the flag.
            if (isGridModeEnabled) {
                rowLayout?.root?.isVisible = false
                binding?.mainMenuFragmentPhoneSupportMobileButton?.isVisible = isPhoneSupportEnabled
            } else {
                rowLayout?.root?.isVisible = true
                rowLayout?.zendeskViewContactPhoneLayout?.isVisible = isPhoneSupportEnabled
            }
        }
    }

    /**
     * The first branch whose id matches wins, and an id matching no tile does nothing. While
     * binding is null every comparison is against null, so nothing is dispatched. Both phone tiles
     * lead to the same presenter call.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        when {
            binding?.mainMenuFragmentKnowledgeBaseButton?.id == viewId -> presenter.onKnowledgeClick()
            binding?.mainMenuFragmentLiveChatButton?.id == viewId -> presenter.onChatClick()
            binding?.mainMenuFragmentPhoneSupportMobileButton?.id == viewId ||
                binding?.mainMenuFragmentPhoneSupportTvButton?.id == viewId -> presenter.onPhoneSupportClick()

            binding?.mainMenuFragmentContactSupportMobileButton?.id == viewId -> presenter.onContactClickForMobile()
            binding?.mainMenuFragmentContactSupportTvButton?.id == viewId -> presenter.onContactClickForTv()
            binding?.mainMenuFragmentSupportSiteButton?.id == viewId -> presenter.onSupportSiteClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an AppCompatActivity; any other host makes the cast throw here.
        ZendeskInjector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        binding = ZendeskFragmentMainMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupSections()

        // Registered on the activity's fragment manager with this fragment passed along, so the
        // department chosen in the dialog is forwarded to the presenter. Nothing is registered if
        // the fragment has no activity.
        activity?.let { activity ->
            SelectDepartmentDialog.setDepartmentListener(activity.supportFragmentManager, this) { department ->
                presenter.onDepartmentSelected(department)
            }
        }

        // Compares only the language part of the default locale: "en" with any region, such as
        // en-GB, shows no toast, while de-DE does.
        if (!Locale.getDefault().language.equals(Locale.ENGLISH.language)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zendesk_support_activity_label_support_only_in_english),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Support is initialised only after the anonymous identity carrying the email has been set,
     * because the init runs inside also on the result of setIdentity.
     */
    override fun setupZendeskIdentity(email: String) =
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .withEmailIdentifier(email)
                .build(),
        ).also { Support.INSTANCE.init(Zendesk.INSTANCE) }

    override fun showEmptyEmailErrorMessage() = Toast.makeText(
        requireContext(),
        getString(R.string.zendesk_main_menu_message_label_error_empty_email),
        Toast.LENGTH_LONG,
    ).show()

    override fun showInvalidEmailErrorMessage() = Toast.makeText(
        requireContext(),
        getString(R.string.zendesk_main_menu_message_label_error_invalid_email_format),
        Toast.LENGTH_LONG,
    ).show()

    /**
     * The elvis fallback keeps the return type Unit; when the fragment has no activity, no dialog
     * is shown.
     */
    override fun showNoPhoneSupportAvailableDialog() = activity?.let { activity ->
        NoPhoneSupportAvailableDialog.newInstance().show(
            activity.supportFragmentManager,
            NoPhoneSupportAvailableDialog.TAG,
        )
    } ?: Unit

    override fun showPhoneSupportAvailabilityErrorMessage() = Toast.makeText(
        requireContext(),
        getString(R.string.zendesk_phone_support_fetch_fail_message),
        Toast.LENGTH_LONG,
    ).show()

    /**
     * The snackbar is anchored to the binding root and stored in emailSnackbar. When the binding
     * is null, nothing is shown and any earlier snackbar reference is kept.
     */
    override fun showUsingAlternativeEmailMessage(email: String) {
        binding?.root?.apply {
            emailSnackbar = Snackbar
                .make(
                    this,
                    getString(
                        R.string.zendesk_main_menu_message_label_legacy_email_message,
                        email,
                    ),
                    Snackbar.LENGTH_LONG,
                )
                .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.zendesk_main_menu_snackbar_tint))
                .setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.zendesk_main_menu_snackbar_text_color),
                ).also { it.show() }
        }
    }

    override fun bindPresenter() = presenter.bind(this)

    /**
     * False both when no snackbar was ever made and when the last one has been dismissed.
     */
    override fun isAlternateEmailMessageShowing() = emailSnackbar?.isShown ?: false

    /**
     * This and the following view methods hand straight off to the injected navigator, so the
     * destinations are decided there, not in this fragment.
     */
    override fun showChatView(userEmail: String, department: String, chatTagBase: List<String>) =
        featureNavigator.navigateToChat(userEmail, department, chatTagBase)

    override fun showContactViewForMobile(ticketConfiguration: TicketConfiguration) =
        featureNavigator.navigateToContactUsForMobile(ticketConfiguration)

    override fun showContactViewForTv() =
        featureNavigator.navigateToContactUsForTv()

    override fun showKnowledgeView() = featureNavigator.navigateToKnowledge()

    override fun showPhoneSupportView() = featureNavigator.navigateToPhoneSupport()

    override fun showQrCodeView() = featureNavigator.navigateToQrSupport()

    override fun showSelectDepartmentView(departmentsToShow: List<String>) =
        featureNavigator.showSelectDepartmentDialog(departmentsToShow)
}
