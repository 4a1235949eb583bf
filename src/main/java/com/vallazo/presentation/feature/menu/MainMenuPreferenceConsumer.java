/*
 * Routes each value an RxJava stream hands to accept to one of four static handlers on
 * MainMenuPreferencePresenter, chosen by the case id fixed at construction, so one class can serve
 * as the subscriber for several streams. The caller must pair each case id with a stream whose
 * items match that case's cast, or accept throws ClassCastException.
 */
package com.vallazo.presentation.feature.menu;

import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;
import com.vallazo.implementation.value.TicketConfiguration;

import io.reactivex.functions.Consumer;

/**
 * Forwards consumed values to the presenter handler selected by the case id.
 */
public final class MainMenuPreferenceConsumer implements Consumer {
    /**
     * Cases 0 to 2 pick a fixed handler; any other value, negatives included, falls to the chat
     * handler.
     */
    public final int caseId;
    public final MainMenuPreferencePresenter presenter;

    public MainMenuPreferenceConsumer(MainMenuPreferencePresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // For example, a consumer built with caseId 7 casts each item to the chat status type and
        // calls handleChatStatus.
        switch (caseId) {
            case 0:
                MainMenuPreferencePresenter.showMobileContact(this.presenter, (TicketConfiguration) o);
                break;
            case 1:
                MainMenuPreferencePresenter.handlePhoneSupportStatus(this.presenter, (ValidatePhoneSupportContract.Status) o);
                break;
            case 2:
                MainMenuPreferencePresenter.handleUserConfigurationStatus(this.presenter, (RetrieveUserConfigurationContract.Status) o);
                break;
            default:
                MainMenuPreferencePresenter.handleChatStatus(this.presenter, (RetrieveChatConfigurationContract.Status) o);
                break;
        }
    }
}
