/*
 * Routes values from RxJava streams in the tutorial, main menu and support screens to static
 * handler methods, using one Consumer class in place of many small callbacks. Each public constant
 * is built with its own caseId. accept switches on that id to pick the target method, then casts
 * the emitted value to the type that method takes. Most targets take a Throwable, which fits these
 * instances to the error callback of a subscribe call. caseId 2 takes a
 * CreateSupportRequestContract.Status, so it belongs in a success callback. The only state is the
 * final id, so one constant can be shared by any number of subscriptions.
 */
package com.solrenex.ipvanish.presentation.features.tutorial;

import com.vallazo.application.interactor.support.CreateSupportRequestAnalyticsInteractor;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.presentation.feature.menu.MainMenuPreferencePresenter;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel;

import io.reactivex.functions.Consumer;

public final class SupportErrorConsumer implements Consumer {
    /**
     * Each constructor argument is the branch accept takes, so changing a number here sends that
     * constant to a different handler without any other edit.
     */
    public static final SupportErrorConsumer tutorialScreenError = new SupportErrorConsumer(0);
    public static final SupportErrorConsumer contactUsClickError = new SupportErrorConsumer(1);
    public static final SupportErrorConsumer requestCreated = new SupportErrorConsumer(2);
    public static final SupportErrorConsumer menuContactClickError = new SupportErrorConsumer(3);
    public static final SupportErrorConsumer menuContactUsError = new SupportErrorConsumer(4);
    public static final SupportErrorConsumer menuSupportSiteError = new SupportErrorConsumer(5);
    public static final SupportErrorConsumer menuPhoneUnavailableError = new SupportErrorConsumer(6);
    public static final SupportErrorConsumer menuPhoneSupportError = new SupportErrorConsumer(7);
    public static final SupportErrorConsumer menuPhoneAvailabilityError = new SupportErrorConsumer(8);
    public static final SupportErrorConsumer menuDepartmentSelectedError = new SupportErrorConsumer(9);
    public static final SupportErrorConsumer menuDepartmentChatError = new SupportErrorConsumer(10);
    public static final SupportErrorConsumer menuUserConfigurationError = new SupportErrorConsumer(11);
    public static final SupportErrorConsumer menuKnowledgeClickError = new SupportErrorConsumer(12);
    public static final SupportErrorConsumer menuChatEventError = new SupportErrorConsumer(13);
    public static final SupportErrorConsumer menuChatConfigurationError = new SupportErrorConsumer(14);
    /**
     * Ids 15 through 24 serve the mobile and TV support screens rather than the main menu.
     */
    public static final SupportErrorConsumer sendReportError = new SupportErrorConsumer(15);
    public static final SupportErrorConsumer loadIssuesError = new SupportErrorConsumer(16);
    public static final SupportErrorConsumer countrySelectedError = new SupportErrorConsumer(17);
    public static final SupportErrorConsumer sendReportClickError = new SupportErrorConsumer(18);
    public static final SupportErrorConsumer continueClickError = new SupportErrorConsumer(19);
    public static final SupportErrorConsumer homeClickError = new SupportErrorConsumer(20);
    public static final SupportErrorConsumer selectIssueContinueError = new SupportErrorConsumer(21);
    public static final SupportErrorConsumer issuesLoadError = new SupportErrorConsumer(22);
    public static final SupportErrorConsumer successDrawableLoadError = new SupportErrorConsumer(23);
    /**
     * Id 24 has no case of its own in accept and reaches its handler only through the default
     * branch.
     */
    public static final SupportErrorConsumer userEmailLoadError = new SupportErrorConsumer(24);
    /**
     * Fixed at construction and read on every accept call to choose the handler.
     */
    public final int caseId;

    /**
     * Any int is accepted without checks. Values outside 0 to 23 all land in the default branch,
     * so new SupportErrorConsumer(99) acts exactly like userEmailLoadError.
     */
    public SupportErrorConsumer(int i) {
        this.caseId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each cast throws ClassCastException if the emitted value does not match the handler's
        // parameter type. For example, a Status reaching a Throwable case throws, and so does a
        // Throwable reaching case 2.
        switch (this.caseId) {
            case 0:
                TutorialViewModel.logScreenError((Throwable) obj);
                return;
            case 1:
                CreateSupportRequestAnalyticsInteractor.logContactUsClickError((Throwable) obj);
                return;
            // The only branch whose value is not a Throwable: the stream it is attached to must
            // emit CreateSupportRequestContract.Status items.
            case 2:
                CreateSupportRequestAnalyticsInteractor.onRequestCreated((CreateSupportRequestContract.Status) obj);
                return;
            // Cases 3 through 14 all go to MainMenuPreferencePresenter, one static method per menu
            // action.
            case 3:
                MainMenuPreferencePresenter.logContactClickError((Throwable) obj);
                return;
            case 4:
                MainMenuPreferencePresenter.logContactUsError((Throwable) obj);
                return;
            case 5:
                MainMenuPreferencePresenter.logSupportSiteError((Throwable) obj);
                return;
            case 6:
                MainMenuPreferencePresenter.logPhoneUnavailableError((Throwable) obj);
                return;
            case 7:
                MainMenuPreferencePresenter.logPhoneSupportError((Throwable) obj);
                return;
            case 8:
                MainMenuPreferencePresenter.logPhoneAvailabilityError((Throwable) obj);
                return;
            case 9:
                MainMenuPreferencePresenter.logDepartmentSelectedError((Throwable) obj);
                return;
            case 10:
                MainMenuPreferencePresenter.logDepartmentChatError((Throwable) obj);
                return;
            case 11:
                MainMenuPreferencePresenter.logUserConfigurationError((Throwable) obj);
                return;
            case 12:
                MainMenuPreferencePresenter.logKnowledgeClickError((Throwable) obj);
                return;
            case 13:
                MainMenuPreferencePresenter.logChatEventError((Throwable) obj);
                return;
            case 14:
                MainMenuPreferencePresenter.logChatConfigurationError((Throwable) obj);
                return;
            // Cases 15 and 16 cover the mobile contact-support screen; 16 is a handle method, not
            // a log method.
            case 15:
                ContactSupportMobileActivity.logSendReportError((Throwable) obj);
                return;
            case 16:
                ContactSupportMobileViewModel.handleLoadIssuesError((Throwable) obj);
                return;
            case 17:
                ZendeskPhoneSupportViewModel.logCountrySelectedError((Throwable) obj);
                return;
            // Cases 18 through 21 go to the TV support fragments, one per screen step.
            case 18:
                ZendeskDiagnosticFragment.logSendReportClickError((Throwable) obj);
                return;
            case 19:
                ZendeskIssueMessageFragment.logContinueClickError((Throwable) obj);
                return;
            case 20:
                ZendeskRequestSupportSuccessFragment.logHomeClickError((Throwable) obj);
                return;
            case 21:
                ZendeskSelectIssueFragment.handleContinueError((Throwable) obj);
                return;
            case 22:
                ZendeskSupportRequestViewModel.logIssuesLoadError((Throwable) obj);
                return;
            case 23:
                ZendeskSupportRequestViewModel.logSuccessDrawableLoadError((Throwable) obj);
                return;
            // Catches caseId 24 and every id with no matching case, negative ones included, so a
            // mistyped id fails silently into this handler.
            default:
                ZendeskSupportRequestViewModel.logUserEmailLoadError((Throwable) obj);
                return;
        }
    }
}
