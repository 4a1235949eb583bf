/*
 * Serves as both click and change listener for the fragment's preferences. Each callback goes to a
 * static fragment handler chosen by the branch number fixed at construction. The two callbacks
 * read the same branch field but use separate numbers. Numbers 7 to 11 select named change
 * handlers and anything else falls to auto-connect. Numbers 0 to 6 and 13 select named click
 * handlers and anything else falls to licenses.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import androidx.preference.Preference;

/* Forwards preference clicks and changes to the fragment handler selected by branch. */
public final class FragmentPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    /**
     * Only one of the two callbacks gives a meaningful result for a given number, so the number
     * must match how the instance is registered.
     */
    public final int branch;
    public final ConnectionSettingsPreferencesFragment fragment;

    public FragmentPreferenceListener(ConnectionSettingsPreferencesFragment connectionSettingsPreferencesFragment, int i) {
        this.branch = i;
        this.fragment = connectionSettingsPreferencesFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // Any number outside 7 to 11 reaches onAutoConnectChanged, including click numbers. For
        // example, branch 0 or 12 both end there.
        switch (this.branch) {
            case 7:
                // The boolean goes back to the preference framework, which keeps the new value
                // only when it is true.
                return ConnectionSettingsPreferencesFragment.onPortChanged(this.fragment, preference, obj);
            case 8:
                return ConnectionSettingsPreferencesFragment.onInternetProtocolChanged(this.fragment, preference, obj);
            case 9:
                return ConnectionSettingsPreferencesFragment.onScrambleChanged(this.fragment, preference, obj);
            case 10:
                return ConnectionSettingsPreferencesFragment.onAllowLanChanged(this.fragment, preference, obj);
            case 11:
                return ConnectionSettingsPreferencesFragment.onMtuChanged(this.fragment, preference, obj);
            default:
                return ConnectionSettingsPreferencesFragment.onAutoConnectChanged(this.fragment, preference, obj);
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Numbers 7 to 12 are not listed here, so branch 12 or 14 both reach onLicensesClicked.
        // The returned boolean tells the framework whether the click was handled.
        switch (this.branch) {
            case 0:
                return ConnectionSettingsPreferencesFragment.onSplitTunnelClicked(this.fragment, preference);
            case 1:
                return ConnectionSettingsPreferencesFragment.onTermsOfServiceClicked(this.fragment, preference);
            case 2:
                return ConnectionSettingsPreferencesFragment.onPrivacyPolicyClicked(this.fragment, preference);
            case 3:
                return ConnectionSettingsPreferencesFragment.onLogoutClicked(this.fragment, preference);
            case 4:
                return ConnectionSettingsPreferencesFragment.onKillSwitchClicked(this.fragment, preference);
            case 5:
                return ConnectionSettingsPreferencesFragment.onExportPolicyClicked(this.fragment, preference);
            case 6:
                return ConnectionSettingsPreferencesFragment.onProtocolClicked(this.fragment, preference);
            case 13:
                return ConnectionSettingsPreferencesFragment.onTutorialClicked(this.fragment, preference);
            default:
                return ConnectionSettingsPreferencesFragment.onLicensesClicked(this.fragment, preference);
        }
    }
}
