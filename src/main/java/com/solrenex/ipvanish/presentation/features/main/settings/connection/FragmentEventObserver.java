/*
 * Routes LiveData values to one of two static fragment handlers, picked by the branch number fixed
 * at construction.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.presentation.features.account.AccountDetailEvent;

/* Forwards LiveData events to the fragment handler selected by branch. */
public final class FragmentEventObserver implements Observer {
    public final int branch;
    public final ConnectionSettingsPreferencesFragment fragment;

    public FragmentEventObserver(ConnectionSettingsPreferencesFragment connectionSettingsPreferencesFragment, int i) {
        this.branch = i;
        this.fragment = connectionSettingsPreferencesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Branch 0 casts the value to SettingsEvent. Every other number, not only 1, casts it to
        // AccountDetailEvent, so pairing a branch with the wrong LiveData throws
        // ClassCastException.
        switch (this.branch) {
            case 0:
                ConnectionSettingsPreferencesFragment.onSettingsEvent(this.fragment, (SettingsEvent) obj);
                return;
            default:
                ConnectionSettingsPreferencesFragment.onAccountDetailEvent(this.fragment, (AccountDetailEvent) obj);
                return;
        }
    }
}
