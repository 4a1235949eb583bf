/*
 * Sends a click on a view to one of two SplitTunnelingSelectionActivity methods, chosen by the
 * index fixed at construction, and passes the clicked view along.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import android.view.View;

/**
 *
 * Routes clicks to the activity's handlers, chosen by case index.
 *
 */
public final class SplitTunnelingSelectionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SplitTunnelingSelectionActivity activity;

    public SplitTunnelingSelectionClickListener(SplitTunnelingSelectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewRef) {
        // Index 0 calls openSplitTunnelApps. Any other value, negative or large, calls
        // openWebAddressScreen.
        switch (caseIndex) {
            case 0:
                activity.openSplitTunnelApps(
                        viewRef
                );
                break;
            default:
                activity.openWebAddressScreen(
                        viewRef
                );
                break;
        }
    }
}
