/*
 * Routes LiveData values from a single raw Observer class into two fragment handlers, chosen by
 * the kind number fixed at construction. Each onChanged call casts the value to that handler's
 * event type and forwards it.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.Observer;

import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent;
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportRequestEvent;

public final class ZendeskDiagnosticObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int observerKind;
    public final ZendeskDiagnosticFragment fragment;

    public ZendeskDiagnosticObserver(ZendeskDiagnosticFragment zendeskDiagnosticFragment, int i) {
        this.observerKind = i;
        this.fragment = zendeskDiagnosticFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerKind) {
            // Kind 0 expects a SupportDiagnosticsEvent. Every other kind, not just 1, goes to the
            // support request branch. A value of the wrong type throws ClassCastException at the
            // cast.
            case 0:
                this.fragment.handleLogEvent().onChanged((SupportDiagnosticsEvent) obj);
                return;
            default:
                this.fragment.handleSupportRequestEvent().onChanged((SupportRequestEvent) obj);
                return;
        }
    }
}
