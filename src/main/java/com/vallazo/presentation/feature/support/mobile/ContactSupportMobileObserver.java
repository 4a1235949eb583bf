/*
 * Bridges androidx lifecycle observation to the mobile contact-support activity: onChanged casts
 * each value and hands it to one of four static activity handlers chosen by the case id. The id
 * must match the type the observed source emits, or the cast throws ClassCastException.
 */
package com.vallazo.presentation.feature.support.mobile;

import androidx.lifecycle.Observer;

import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent;

import java.util.List;

/**
 * Forwards observed values to the activity handler selected by the case id.
 */
public final class ContactSupportMobileObserver implements Observer {

    public final int caseId;
    public final ContactSupportMobileActivity activity;

    public ContactSupportMobileObserver(ContactSupportMobileActivity activity, int caseId){
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Ids 0 to 2 show issues, handle diagnostics events and handle diagnostics path events;
        // every other id treats the value as a SupportRequestEvent.
        switch (this.caseId) {
            case 0:
                ContactSupportMobileActivity.showSupportIssues(this.activity, (List) o);
                return;
            case 1:
                ContactSupportMobileActivity.handleSupportDiagnosticsEvent(this.activity, (SupportDiagnosticsEvent) o);
                return;
            case 2:
                ContactSupportMobileActivity.handleDiagnosticsPathEvent(this.activity, (SupportRequestDiagnosticsPathEvent) o);
                return;
            default:
                ContactSupportMobileActivity.handleSupportRequestEvent(this.activity, (SupportRequestEvent) o);
        }
    }
}
