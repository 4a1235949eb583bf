/*
 * Binds the views of the split-tunneling tutorial slide layout to typed fields, so callers can
 * reach each child view without repeated findViewById calls. A caller gets an instance in one of
 * two ways. It can call inflate, which builds the view tree from
 * R.layout.fragment_tutorial_slide_split_tunneling and hands its root to bind, or it can call bind
 * directly on a tree already inflated elsewhere. bind looks up every required child by ID in a
 * fixed order, and only when all are present does it pass them to the private constructor, which
 * stores them in final fields. If any lookup fails, no instance is created and a
 * NullPointerException names the missing ID.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrenex.ipvanish.R;

/**
 * Holds one final reference for each required view of the layout, plus the root. The only way to
 * construct it is through bind, so every field is non-null for the life of the object. getRoot
 * satisfies the ViewBinding contract, which lets generic code treat this like any other binding.
 */
public final class FragmentTutorialSlideSplitTunnelingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * view it was given to ConstraintLayout, so this is the same object the caller passed in, not
     * a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by R.id.bottom_navigation. It is the first lookup bind performs, so if the layout
     * lacks it, the exception reports this ID even when later IDs are also missing.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final TextView tutorialSettingsAboutTextView;
    @NonNull
    public final TextView tutorialSettingsAccountTextView;
    /**
     * Like the other ConstraintLayout fields below, this holds a container found by its own ID,
     * while its icon and text views are separate fields looked up independently. bind only checks
     * that each ID exists somewhere under the root, not that the icon or title actually sits
     * inside this container.
     */
    @NonNull
    public final ConstraintLayout tutorialSettingsAutoConnect;
    @NonNull
    public final AppCompatImageView tutorialSettingsAutoConnectIcon;
    @NonNull
    public final TextView tutorialSettingsConnectionTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsEmail;
    @NonNull
    public final AppCompatImageView tutorialSettingsEmailIcon;
    /**
     * Subtitle views exist only for the email, kill switch, LAN access, protocol, renewal date and
     * split tunnel rows. The other rows, such as export policy, bind just an icon and a title.
     * Adding a subtitle to one of them takes a new field, a constructor parameter, a constructor
     * argument and a lookup in bind, all kept in the same relative order.
     */
    @NonNull
    public final TextView tutorialSettingsEmailSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsEmailTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsExportPolicy;
    @NonNull
    public final AppCompatImageView tutorialSettingsExportPolicyIcon;
    @NonNull
    public final TextView tutorialSettingsExportPolicyTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsGeneralAccount;
    @NonNull
    public final AppCompatImageView tutorialSettingsGeneralAccountIcon;
    @NonNull
    public final TextView tutorialSettingsGeneralAccountTitleTextView;
    @NonNull
    public final TextView tutorialSettingsGeneralTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsGeneralVersion;
    @NonNull
    public final AppCompatImageView tutorialSettingsGeneralVersionIcon;
    @NonNull
    public final TextView tutorialSettingsGeneralVersionTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsKillSwitch;
    @NonNull
    public final AppCompatImageView tutorialSettingsKillSwitchIcon;
    @NonNull
    public final TextView tutorialSettingsKillSwitchSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsKillSwitchTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsLanAccess;
    @NonNull
    public final AppCompatImageView tutorialSettingsLanAccessIcon;
    @NonNull
    public final TextView tutorialSettingsLanAccessSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsLanAccessTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsLicenses;
    @NonNull
    public final AppCompatImageView tutorialSettingsLicensesIcon;
    @NonNull
    public final TextView tutorialSettingsLicensesTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsLogout;
    @NonNull
    public final AppCompatImageView tutorialSettingsLogoutIcon;
    @NonNull
    public final TextView tutorialSettingsLogoutTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsPrivacyPolicy;
    @NonNull
    public final AppCompatImageView tutorialSettingsPrivacyPolicyIcon;
    @NonNull
    public final TextView tutorialSettingsPrivacyPolicyTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsProtocol;
    @NonNull
    public final AppCompatImageView tutorialSettingsProtocolIcon;
    @NonNull
    public final TextView tutorialSettingsProtocolSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsProtocolTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsRenewalDate;
    @NonNull
    public final AppCompatImageView tutorialSettingsRenewalDateIcon;
    @NonNull
    public final TextView tutorialSettingsRenewalDateSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsRenewalDateTitleTextView;
    /**
     * Typed as plain View, so bind accepts whatever view class the layout declares at this ID.
     * Code that needs more than View methods from it has to cast it itself.
     */
    @NonNull
    public final View tutorialSettingsSautoConnectTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsSplitTunnel;
    @NonNull
    public final AppCompatImageView tutorialSettingsSplitTunnelIcon;
    @NonNull
    public final TextView tutorialSettingsSplitTunnelSubtitleTextView;
    @NonNull
    public final TextView tutorialSettingsSplitTunnelTitleTextView;
    @NonNull
    public final ConstraintLayout tutorialSettingsTerms;
    @NonNull
    public final AppCompatImageView tutorialSettingsTermsIcon;
    @NonNull
    public final TextView tutorialSettingsTermsTitleTextView;
    @NonNull
    public final MaterialToolbar tutorialSettingsToolbar;
    @NonNull
    public final ConstraintLayout tutorialSettingsViewTutorial;
    @NonNull
    public final AppCompatImageView tutorialSettingsViewTutorialIcon;
    @NonNull
    public final TextView tutorialSettingsViewTutorialTitleTextView;
    /**
     * Declared as ImageView rather than AppCompatImageView, so the layout may place any ImageView
     * subclass at this ID, including an AppCompatImageView, and bind still succeeds.
     */
    @NonNull
    public final ImageView tutorialSplitTunnelingAnimatedConnector;
    /**
     * Plain View reference. bind only checks that some view carries
     * R.id.tutorial_split_tunneling_cover_view and requires nothing of its type beyond View.
     */
    @NonNull
    public final View tutorialSplitTunnelingCoverView;
    /**
     * Last field filled in and last ID checked by bind, so an instance holding it means every
     * earlier lookup already succeeded.
     */
    @NonNull
    public final TextView tutorialSplitTunnelingTextview;

    private FragmentTutorialSlideSplitTunnelingBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull TextView tutorialSettingsAboutTextView,
            @NonNull TextView tutorialSettingsAccountTextView,
            @NonNull ConstraintLayout tutorialSettingsAutoConnect,
            @NonNull AppCompatImageView tutorialSettingsAutoConnectIcon,
            @NonNull TextView tutorialSettingsConnectionTextView,
            @NonNull ConstraintLayout tutorialSettingsEmail,
            @NonNull AppCompatImageView tutorialSettingsEmailIcon,
            @NonNull TextView tutorialSettingsEmailSubtitleTextView,
            @NonNull TextView tutorialSettingsEmailTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsExportPolicy,
            @NonNull AppCompatImageView tutorialSettingsExportPolicyIcon,
            @NonNull TextView tutorialSettingsExportPolicyTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsGeneralAccount,
            @NonNull AppCompatImageView tutorialSettingsGeneralAccountIcon,
            @NonNull TextView tutorialSettingsGeneralAccountTitleTextView,
            @NonNull TextView tutorialSettingsGeneralTextView,
            @NonNull ConstraintLayout tutorialSettingsGeneralVersion,
            @NonNull AppCompatImageView tutorialSettingsGeneralVersionIcon,
            @NonNull TextView tutorialSettingsGeneralVersionTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsKillSwitch,
            @NonNull AppCompatImageView tutorialSettingsKillSwitchIcon,
            @NonNull TextView tutorialSettingsKillSwitchSubtitleTextView,
            @NonNull TextView tutorialSettingsKillSwitchTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsLanAccess,
            @NonNull AppCompatImageView tutorialSettingsLanAccessIcon,
            @NonNull TextView tutorialSettingsLanAccessSubtitleTextView,
            @NonNull TextView tutorialSettingsLanAccessTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsLicenses,
            @NonNull AppCompatImageView tutorialSettingsLicensesIcon,
            @NonNull TextView tutorialSettingsLicensesTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsLogout,
            @NonNull AppCompatImageView tutorialSettingsLogoutIcon,
            @NonNull TextView tutorialSettingsLogoutTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsPrivacyPolicy,
            @NonNull AppCompatImageView tutorialSettingsPrivacyPolicyIcon,
            @NonNull TextView tutorialSettingsPrivacyPolicyTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsProtocol,
            @NonNull AppCompatImageView tutorialSettingsProtocolIcon,
            @NonNull TextView tutorialSettingsProtocolSubtitleTextView,
            @NonNull TextView tutorialSettingsProtocolTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsRenewalDate,
            @NonNull AppCompatImageView tutorialSettingsRenewalDateIcon,
            @NonNull TextView tutorialSettingsRenewalDateSubtitleTextView,
            @NonNull TextView tutorialSettingsRenewalDateTitleTextView,
            @NonNull View tutorialSettingsSautoConnectTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsSplitTunnel,
            @NonNull AppCompatImageView tutorialSettingsSplitTunnelIcon,
            @NonNull TextView tutorialSettingsSplitTunnelSubtitleTextView,
            @NonNull TextView tutorialSettingsSplitTunnelTitleTextView,
            @NonNull ConstraintLayout tutorialSettingsTerms,
            @NonNull AppCompatImageView tutorialSettingsTermsIcon,
            @NonNull TextView tutorialSettingsTermsTitleTextView,
            @NonNull MaterialToolbar tutorialSettingsToolbar,
            @NonNull ConstraintLayout tutorialSettingsViewTutorial,
            @NonNull AppCompatImageView tutorialSettingsViewTutorialIcon,
            @NonNull TextView tutorialSettingsViewTutorialTitleTextView,
            @NonNull ImageView tutorialSplitTunnelingAnimatedConnector,
            @NonNull View tutorialSplitTunnelingCoverView,
            @NonNull TextView tutorialSplitTunnelingTextview) {
        // Each assignment stores the reference passed in, with nothing re-queried. The fields
        // therefore point at the live views in the tree, and any change made through them affects
        // those views directly.
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.tutorialSettingsAboutTextView = tutorialSettingsAboutTextView;
        this.tutorialSettingsAccountTextView = tutorialSettingsAccountTextView;
        this.tutorialSettingsAutoConnect = tutorialSettingsAutoConnect;
        this.tutorialSettingsAutoConnectIcon = tutorialSettingsAutoConnectIcon;
        this.tutorialSettingsConnectionTextView = tutorialSettingsConnectionTextView;
        this.tutorialSettingsEmail = tutorialSettingsEmail;
        this.tutorialSettingsEmailIcon = tutorialSettingsEmailIcon;
        this.tutorialSettingsEmailSubtitleTextView = tutorialSettingsEmailSubtitleTextView;
        this.tutorialSettingsEmailTitleTextView = tutorialSettingsEmailTitleTextView;
        this.tutorialSettingsExportPolicy = tutorialSettingsExportPolicy;
        this.tutorialSettingsExportPolicyIcon = tutorialSettingsExportPolicyIcon;
        this.tutorialSettingsExportPolicyTitleTextView = tutorialSettingsExportPolicyTitleTextView;
        this.tutorialSettingsGeneralAccount = tutorialSettingsGeneralAccount;
        this.tutorialSettingsGeneralAccountIcon = tutorialSettingsGeneralAccountIcon;
        this.tutorialSettingsGeneralAccountTitleTextView = tutorialSettingsGeneralAccountTitleTextView;
        this.tutorialSettingsGeneralTextView = tutorialSettingsGeneralTextView;
        this.tutorialSettingsGeneralVersion = tutorialSettingsGeneralVersion;
        this.tutorialSettingsGeneralVersionIcon = tutorialSettingsGeneralVersionIcon;
        this.tutorialSettingsGeneralVersionTitleTextView = tutorialSettingsGeneralVersionTitleTextView;
        this.tutorialSettingsKillSwitch = tutorialSettingsKillSwitch;
        this.tutorialSettingsKillSwitchIcon = tutorialSettingsKillSwitchIcon;
        this.tutorialSettingsKillSwitchSubtitleTextView = tutorialSettingsKillSwitchSubtitleTextView;
        this.tutorialSettingsKillSwitchTitleTextView = tutorialSettingsKillSwitchTitleTextView;
        this.tutorialSettingsLanAccess = tutorialSettingsLanAccess;
        this.tutorialSettingsLanAccessIcon = tutorialSettingsLanAccessIcon;
        this.tutorialSettingsLanAccessSubtitleTextView = tutorialSettingsLanAccessSubtitleTextView;
        this.tutorialSettingsLanAccessTitleTextView = tutorialSettingsLanAccessTitleTextView;
        this.tutorialSettingsLicenses = tutorialSettingsLicenses;
        this.tutorialSettingsLicensesIcon = tutorialSettingsLicensesIcon;
        this.tutorialSettingsLicensesTitleTextView = tutorialSettingsLicensesTitleTextView;
        this.tutorialSettingsLogout = tutorialSettingsLogout;
        this.tutorialSettingsLogoutIcon = tutorialSettingsLogoutIcon;
        this.tutorialSettingsLogoutTitleTextView = tutorialSettingsLogoutTitleTextView;
        this.tutorialSettingsPrivacyPolicy = tutorialSettingsPrivacyPolicy;
        this.tutorialSettingsPrivacyPolicyIcon = tutorialSettingsPrivacyPolicyIcon;
        this.tutorialSettingsPrivacyPolicyTitleTextView = tutorialSettingsPrivacyPolicyTitleTextView;
        this.tutorialSettingsProtocol = tutorialSettingsProtocol;
        this.tutorialSettingsProtocolIcon = tutorialSettingsProtocolIcon;
        this.tutorialSettingsProtocolSubtitleTextView = tutorialSettingsProtocolSubtitleTextView;
        this.tutorialSettingsProtocolTitleTextView = tutorialSettingsProtocolTitleTextView;
        this.tutorialSettingsRenewalDate = tutorialSettingsRenewalDate;
        this.tutorialSettingsRenewalDateIcon = tutorialSettingsRenewalDateIcon;
        this.tutorialSettingsRenewalDateSubtitleTextView = tutorialSettingsRenewalDateSubtitleTextView;
        this.tutorialSettingsRenewalDateTitleTextView = tutorialSettingsRenewalDateTitleTextView;
        this.tutorialSettingsSautoConnectTitleTextView = tutorialSettingsSautoConnectTitleTextView;
        this.tutorialSettingsSplitTunnel = tutorialSettingsSplitTunnel;
        this.tutorialSettingsSplitTunnelIcon = tutorialSettingsSplitTunnelIcon;
        this.tutorialSettingsSplitTunnelSubtitleTextView = tutorialSettingsSplitTunnelSubtitleTextView;
        this.tutorialSettingsSplitTunnelTitleTextView = tutorialSettingsSplitTunnelTitleTextView;
        this.tutorialSettingsTerms = tutorialSettingsTerms;
        this.tutorialSettingsTermsIcon = tutorialSettingsTermsIcon;
        this.tutorialSettingsTermsTitleTextView = tutorialSettingsTermsTitleTextView;
        this.tutorialSettingsToolbar = tutorialSettingsToolbar;
        this.tutorialSettingsViewTutorial = tutorialSettingsViewTutorial;
        this.tutorialSettingsViewTutorialIcon = tutorialSettingsViewTutorialIcon;
        this.tutorialSettingsViewTutorialTitleTextView = tutorialSettingsViewTutorialTitleTextView;
        this.tutorialSplitTunnelingAnimatedConnector = tutorialSplitTunnelingAnimatedConnector;
        this.tutorialSplitTunnelingCoverView = tutorialSplitTunnelingCoverView;
        this.tutorialSplitTunnelingTextview = tutorialSplitTunnelingTextview;
    }

    /**
     * Returns the stored root unchanged on every call: the same ConstraintLayout that bind
     * received. Repeated calls never inflate or look anything up.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and does not attach. Without a parent, the
     * inflater has no container from which to generate layout params from the root's layout
     * attributes. The root therefore starts without parent-derived params until something adds it
     * to a ViewGroup.
     */
    @NonNull
    public static FragmentTutorialSlideSplitTunnelingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination the
        // three-argument form supports when parent is null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and attaches it when asked. parent may be null only when attachToParent
     * is false, because attaching calls parent.addView directly and a null parent there throws
     * before bind runs.
     */
    @NonNull
    public static FragmentTutorialSlideSplitTunnelingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching is wanted, so the inflater returns the
        // layout's own root view rather than the parent. When parent is non-null, the inflater
        // still uses it to generate layout params for that root, and the explicit addView below
        // attaches the root with those params.
        View root = inflater.inflate(R.layout.fragment_tutorial_slide_split_tunneling, parent, false);
        // Attaching here, after inflating, keeps root pointing at the layout's top view, which is
        // what bind needs. If the inflater did the attaching instead, its return value would be
        // parent, and bind would search from the wrong view and cast the wrong object.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so when an ID is missing the exception is thrown only
        // after the tree has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required ID under rootView in a fixed order, stops at the first one not found,
     * and builds the binding only when every lookup succeeds. rootView must be a ConstraintLayout,
     * because the final step casts it and any other root type gets a ClassCastException there.
     * Calling bind twice on the same tree yields two bindings that point at the same views.
     */
    @NonNull
    public static FragmentTutorialSlideSplitTunnelingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed. Each step assigns id before searching, which is what makes the error
        // message name the right view.
        int id;
        // The labeled block turns every failed lookup into a single jump to the error code after
        // it. The success path returns from inside the block, so falling out of it always means
        // some lookup returned null.
        missingId: {
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // result is cast to the declared variable type at assignment, so a view found under
            // this ID with the wrong class throws ClassCastException here instead of breaking out.
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // Example: suppose the layout has bottom_navigation but lacks
            // tutorial_settings_about_text_view. The first check passes and id is set to this
            // value. The lookup then returns null, and the break leaves id holding
            // R.id.tutorial_settings_about_text_view for the message built after the block.
            id = R.id.tutorial_settings_about_text_view;
            TextView tutorialSettingsAboutTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsAboutTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_account_text_view;
            TextView tutorialSettingsAccountTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsAccountTextView == null) {
                break missingId;
            }

            // From here the pattern repeats for each settings row: the container first, then its
            // icon, then its text views, each checked on its own. The order decides only which
            // missing ID is reported first, not whether bind succeeds.
            id = R.id.tutorial_settings_auto_connect;
            ConstraintLayout tutorialSettingsAutoConnect = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsAutoConnect == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_auto_connect_icon;
            AppCompatImageView tutorialSettingsAutoConnectIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsAutoConnectIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_connection_text_view;
            TextView tutorialSettingsConnectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsConnectionTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_email;
            ConstraintLayout tutorialSettingsEmail = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsEmail == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_email_icon;
            AppCompatImageView tutorialSettingsEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsEmailIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_email_subtitle_text_view;
            TextView tutorialSettingsEmailSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsEmailSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_email_title_text_view;
            TextView tutorialSettingsEmailTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsEmailTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_export_policy;
            ConstraintLayout tutorialSettingsExportPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsExportPolicy == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_export_policy_icon;
            AppCompatImageView tutorialSettingsExportPolicyIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsExportPolicyIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_export_policy_title_text_view;
            TextView tutorialSettingsExportPolicyTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsExportPolicyTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_account;
            ConstraintLayout tutorialSettingsGeneralAccount = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralAccount == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_account_icon;
            AppCompatImageView tutorialSettingsGeneralAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralAccountIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_account_title_text_view;
            TextView tutorialSettingsGeneralAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralAccountTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_text_view;
            TextView tutorialSettingsGeneralTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_version;
            ConstraintLayout tutorialSettingsGeneralVersion = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralVersion == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_version_icon;
            AppCompatImageView tutorialSettingsGeneralVersionIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralVersionIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_general_version_title_text_view;
            TextView tutorialSettingsGeneralVersionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsGeneralVersionTitleTextView == null) {
                break missingId;
            }

            // A failure partway through leaves nothing half-built. The locals found so far are
            // dropped when control breaks out, and no binding object is ever created or touched.
            id = R.id.tutorial_settings_kill_switch;
            ConstraintLayout tutorialSettingsKillSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsKillSwitch == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_kill_switch_icon;
            AppCompatImageView tutorialSettingsKillSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsKillSwitchIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_kill_switch_subtitle_text_view;
            TextView tutorialSettingsKillSwitchSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsKillSwitchSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_kill_switch_title_text_view;
            TextView tutorialSettingsKillSwitchTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsKillSwitchTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_lan_access;
            ConstraintLayout tutorialSettingsLanAccess = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLanAccess == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_lan_access_icon;
            AppCompatImageView tutorialSettingsLanAccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLanAccessIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_lan_access_subtitle_text_view;
            TextView tutorialSettingsLanAccessSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLanAccessSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_lan_access_title_text_view;
            TextView tutorialSettingsLanAccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLanAccessTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_licenses;
            ConstraintLayout tutorialSettingsLicenses = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLicenses == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_licenses_icon;
            AppCompatImageView tutorialSettingsLicensesIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLicensesIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_licenses_title_text_view;
            TextView tutorialSettingsLicensesTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLicensesTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_logout;
            ConstraintLayout tutorialSettingsLogout = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLogout == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_logout_icon;
            AppCompatImageView tutorialSettingsLogoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLogoutIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_logout_title_text_view;
            TextView tutorialSettingsLogoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsLogoutTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_privacy_policy;
            ConstraintLayout tutorialSettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_privacy_policy_icon;
            AppCompatImageView tutorialSettingsPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsPrivacyPolicyIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_privacy_policy_title_text_view;
            TextView tutorialSettingsPrivacyPolicyTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsPrivacyPolicyTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_protocol;
            ConstraintLayout tutorialSettingsProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsProtocol == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_protocol_icon;
            AppCompatImageView tutorialSettingsProtocolIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsProtocolIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_protocol_subtitle_text_view;
            TextView tutorialSettingsProtocolSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsProtocolSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_protocol_title_text_view;
            TextView tutorialSettingsProtocolTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsProtocolTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_renewal_date;
            ConstraintLayout tutorialSettingsRenewalDate = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsRenewalDate == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_renewal_date_icon;
            AppCompatImageView tutorialSettingsRenewalDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsRenewalDateIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_renewal_date_subtitle_text_view;
            TextView tutorialSettingsRenewalDateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsRenewalDateSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_renewal_date_title_text_view;
            TextView tutorialSettingsRenewalDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsRenewalDateTitleTextView == null) {
                break missingId;
            }

            // Looked up as plain View, so any view class at this ID passes and only the ID's
            // absence can fail this step.
            id = R.id.tutorial_settings_sauto_connect_title_text_view;
            View tutorialSettingsSautoConnectTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsSautoConnectTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_split_tunnel;
            ConstraintLayout tutorialSettingsSplitTunnel = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsSplitTunnel == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_split_tunnel_icon;
            AppCompatImageView tutorialSettingsSplitTunnelIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsSplitTunnelIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_split_tunnel_subtitle_text_view;
            TextView tutorialSettingsSplitTunnelSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsSplitTunnelSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_split_tunnel_title_text_view;
            TextView tutorialSettingsSplitTunnelTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsSplitTunnelTitleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_terms;
            ConstraintLayout tutorialSettingsTerms = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsTerms == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_terms_icon;
            AppCompatImageView tutorialSettingsTermsIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsTermsIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_terms_title_text_view;
            TextView tutorialSettingsTermsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsTermsTitleTextView == null) {
                break missingId;
            }

            // Unlike the TextView lookups, where any TextView subclass passes, this lookup
            // requires MaterialToolbar or a subclass. A plain Toolbar here fails with
            // ClassCastException rather than the missing-ID exception.
            id = R.id.tutorial_settings_toolbar;
            MaterialToolbar tutorialSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsToolbar == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_view_tutorial;
            ConstraintLayout tutorialSettingsViewTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsViewTutorial == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_view_tutorial_icon;
            AppCompatImageView tutorialSettingsViewTutorialIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsViewTutorialIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_settings_view_tutorial_title_text_view;
            TextView tutorialSettingsViewTutorialTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSettingsViewTutorialTitleTextView == null) {
                break missingId;
            }

            // The only image lookup typed as ImageView. Every row icon above requires
            // AppCompatImageView, so a plain ImageView at one of those IDs fails earlier with
            // ClassCastException, while one at this ID passes.
            id = R.id.tutorial_split_tunneling_animated_connector;
            ImageView tutorialSplitTunnelingAnimatedConnector = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSplitTunnelingAnimatedConnector == null) {
                break missingId;
            }

            id = R.id.tutorial_split_tunneling_cover_view;
            View tutorialSplitTunnelingCoverView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSplitTunnelingCoverView == null) {
                break missingId;
            }

            // Final lookup. After this check every local is non-null, which is the condition the
            // constructor's @NonNull parameters rely on.
            id = R.id.tutorial_split_tunneling_textview;
            TextView tutorialSplitTunnelingTextview = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSplitTunnelingTextview == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass, so a root of the wrong type shows up
            // as a ClassCastException, never as a missing ID. The argument order here mirrors the
            // constructor's parameter list exactly.
            return new FragmentTutorialSlideSplitTunnelingBinding((ConstraintLayout) rootView,
                    bottomNavigation, tutorialSettingsAboutTextView, tutorialSettingsAccountTextView,
                    tutorialSettingsAutoConnect, tutorialSettingsAutoConnectIcon,
                    tutorialSettingsConnectionTextView, tutorialSettingsEmail,
                    tutorialSettingsEmailIcon, tutorialSettingsEmailSubtitleTextView,
                    tutorialSettingsEmailTitleTextView, tutorialSettingsExportPolicy,
                    tutorialSettingsExportPolicyIcon, tutorialSettingsExportPolicyTitleTextView,
                    tutorialSettingsGeneralAccount, tutorialSettingsGeneralAccountIcon,
                    tutorialSettingsGeneralAccountTitleTextView, tutorialSettingsGeneralTextView,
                    tutorialSettingsGeneralVersion, tutorialSettingsGeneralVersionIcon,
                    tutorialSettingsGeneralVersionTitleTextView, tutorialSettingsKillSwitch,
                    tutorialSettingsKillSwitchIcon, tutorialSettingsKillSwitchSubtitleTextView,
                    tutorialSettingsKillSwitchTitleTextView, tutorialSettingsLanAccess,
                    tutorialSettingsLanAccessIcon, tutorialSettingsLanAccessSubtitleTextView,
                    tutorialSettingsLanAccessTitleTextView, tutorialSettingsLicenses,
                    tutorialSettingsLicensesIcon, tutorialSettingsLicensesTitleTextView,
                    tutorialSettingsLogout, tutorialSettingsLogoutIcon,
                    tutorialSettingsLogoutTitleTextView, tutorialSettingsPrivacyPolicy,
                    tutorialSettingsPrivacyPolicyIcon, tutorialSettingsPrivacyPolicyTitleTextView,
                    tutorialSettingsProtocol, tutorialSettingsProtocolIcon,
                    tutorialSettingsProtocolSubtitleTextView, tutorialSettingsProtocolTitleTextView,
                    tutorialSettingsRenewalDate, tutorialSettingsRenewalDateIcon,
                    tutorialSettingsRenewalDateSubtitleTextView,
                    tutorialSettingsRenewalDateTitleTextView,
                    tutorialSettingsSautoConnectTitleTextView, tutorialSettingsSplitTunnel,
                    tutorialSettingsSplitTunnelIcon, tutorialSettingsSplitTunnelSubtitleTextView,
                    tutorialSettingsSplitTunnelTitleTextView, tutorialSettingsTerms,
                    tutorialSettingsTermsIcon, tutorialSettingsTermsTitleTextView,
                    tutorialSettingsToolbar, tutorialSettingsViewTutorial,
                    tutorialSettingsViewTutorialIcon, tutorialSettingsViewTutorialTitleTextView,
                    tutorialSplitTunnelingAnimatedConnector, tutorialSplitTunnelingCoverView,
                    tutorialSplitTunnelingTextview);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, in the form package:id/entry, so the message shows the name from the
        // layout rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so a layout missing
        // any required ID fails when inflate or bind runs, not later when a field is first used.
        // Callers that want to recover must catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
