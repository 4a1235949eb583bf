/*
 * Forwards each value this androidx Observer receives to one of three static handlers of
 * SplitTunnelingSelectionActivity, casting it to the type that handler takes.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent;
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent;

/**
 *
 * Routes observed events to the activity's handlers, chosen by case index.
 *
 */
public final class SplitTunnelingSelectionObserver implements Observer {
    /**
     * The index is fixed per instance, so a given observer always reaches the same handler.
     */
    public final int caseIndex;
    public final SplitTunnelingSelectionActivity activity;

    public SplitTunnelingSelectionObserver(SplitTunnelingSelectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object objectRef) {
        // Index 0 casts the value to SettingsEvent for handleSettingsEvent, index 1 casts it to
        // SplitTunnelingEvent for handleAppListEvent, and any other index sends it to
        // handleWebAddressListEvent. Because Observer is raw here, the casts are checked only at
        // run time. A value of the wrong type throws ClassCastException in onChanged, while null
        // passes through to the handler.
        switch (caseIndex) {
            case 0:
                SplitTunnelingSelectionActivity.handleSettingsEvent(
                        activity, (SettingsEvent) objectRef
                );
                break;
            case 1:
                SplitTunnelingSelectionActivity.handleAppListEvent(
                        activity, (SplitTunnelingEvent) objectRef
                );
                break;
            default:
                SplitTunnelingSelectionActivity.handleWebAddressListEvent(
                        activity, (SplitTunnelingEvent) objectRef
                );
                break;
        }
    }
}
