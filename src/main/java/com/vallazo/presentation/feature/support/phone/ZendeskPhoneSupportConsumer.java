/*
 * Feeds the phone-support view model from an RxJava stream: case 0 casts each value to the phone
 * entries status and passes it to its handler, while any other id treats the value as a Throwable
 * and logs it. Build one with 0 for the success callback and another id, say 1, for the error
 * callback.
 */
package com.vallazo.presentation.feature.support.phone;

import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;

import io.reactivex.functions.Consumer;

/**
 * Forwards phone entry results or errors to the view model handler selected by the case id.
 */
public final class ZendeskPhoneSupportConsumer implements Consumer {
    public final int caseId;
    public final ZendeskPhoneSupportViewModel viewModel;

    public ZendeskPhoneSupportConsumer(ZendeskPhoneSupportViewModel viewModel, int caseId){
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object event) {
        switch(this.caseId){
            case 0:
                this.viewModel.handlePhoneEntriesStatus((RetrieveContactSupportPhoneEntriesContract.Status) event);
                return;
            default:
                this.viewModel.logPhoneEntriesError((Throwable) event);
        }
    }
}
