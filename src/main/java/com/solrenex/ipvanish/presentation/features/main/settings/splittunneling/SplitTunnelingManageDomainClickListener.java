/*
 * Turns a view click into a call to one of two static handlers on
 * SplitTunnelingManageDomainBottomSheetFragment, passing the stored fragment and the clicked view.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import android.view.View;

/**
 *
 * Routes clicks to the fragment's handlers, chosen by case index.
 *
 */
public final class SplitTunnelingManageDomainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SplitTunnelingManageDomainBottomSheetFragment fragment;

    public SplitTunnelingManageDomainClickListener(SplitTunnelingManageDomainBottomSheetFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View viewRef) {
        // Index 0 runs handleEditClick, and every other value, such as 1, 5 or -1, runs
        // handleDeleteClick. Only 0 ever reaches the edit handler.
        switch (caseIndex) {
            case 0:
                SplitTunnelingManageDomainBottomSheetFragment.handleEditClick(
                        fragment, viewRef
                );
                break;
            default:
                SplitTunnelingManageDomainBottomSheetFragment.handleDeleteClick(
                        fragment, viewRef
                );
                break;
        }
    }
}
