/*
 * Routes view clicks to one of three static ProtocolSelectionActivity handlers, chosen by the
 * branch number fixed at construction.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import android.view.View;

/* Forwards clicks to the activity handler selected by branch. */
public final class ProtocolSelectionClickListener implements View.OnClickListener {
    public final int branch;
    public final ProtocolSelectionActivity activity;

    public ProtocolSelectionClickListener(ProtocolSelectionActivity protocolSelectionActivity, int i) {
        this.branch = i;
        this.activity = protocolSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Branch 0 goes to onWireguardClicked and 1 to onOpenVpnClicked. Every other value, such
        // as 2, goes to onIkev2Clicked. The clicked view is passed along unchanged.
        switch (this.branch) {
            case 0:
                ProtocolSelectionActivity.onWireguardClicked(this.activity, view);
                return;
            case 1:
                ProtocolSelectionActivity.onOpenVpnClicked(this.activity, view);
                return;
            default:
                ProtocolSelectionActivity.onIkev2Clicked(this.activity, view);
                return;
        }
    }
}
