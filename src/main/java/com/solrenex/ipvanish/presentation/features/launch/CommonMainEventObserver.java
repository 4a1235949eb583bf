/*
 * Routes LiveData changes to static event handlers on several screens, so one Observer class
 * serves many screens. The screen index given to the constructor picks the handler. The stored
 * dispatcher is the screen object, passed back as the handler's first argument together with the
 * new value. Both are cast to the types the chosen case expects, so the index, the dispatcher and
 * the LiveData value type must match, or a ClassCastException is thrown at the first change.
 */
package com.solrenex.ipvanish.presentation.features.launch;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.presentation.features.main.CommonMainActivity;
import com.solrenex.ipvanish.presentation.features.main.CommonMainEvent;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchEvent;
import com.solrenex.ipvanish.presentation.features.main.settings.SettingsFragment;
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent;
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingForWebAddressActivity;
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingManageDomainBottomSheetFragment;
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment;
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity;
import com.solrenex.ipvanish.presentation.features.signup.SignUpEvent;
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent;
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationSlideTutorialEvent;
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialFragment;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportEvent;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;

import java.util.List;

/**
 * Forwards an observed LiveData value to the screen handler selected by {@code screenIndex}.
 */
public final class CommonMainEventObserver implements Observer {
    /**
     * Valid selectors are 0 to 9; any other value, including a negative one, falls through to the
     * Zendesk issue-spinner case.
     */
    public final int screenIndex;
    /**
     * Held as Object and cast in each case; for example, index 3 casts it to SettingsFragment.
     */
    public final Object dispatcher;
    @Override
    public void onChanged(final Object value) {
        // For example, an observer built as new CommonMainEventObserver(signUpActivity, 7) calls
        // SignUpActivity.onSignUpEvent(signUpActivity, (SignUpEvent) value) each time the observed
        // data changes.
        switch (screenIndex){
            case 0:
                SplashActivity.dispatchSplashEvent((SplashActivity) dispatcher,(SplashEvent) value);
                break;
            case 1:
                CommonMainActivity.onMainEvent((CommonMainActivity) dispatcher,(CommonMainEvent) value);
                break;
            case 2:
                LocationsSearchActivity.dispatchSearchEvent((LocationsSearchActivity) dispatcher,(LocationsSearchEvent) value);
                break;
            case 3:
                SettingsFragment.handleSettingsEvent((SettingsFragment) dispatcher,(SettingsEvent) value);
                break;
            case 4:
                SplitTunnelingForWebAddressActivity.onSplitTunnelingEvent((SplitTunnelingForWebAddressActivity) dispatcher,(SplitTunnelingEvent) value);
                break;
            // Cases 4, 5 and 6 all take a SplitTunnelingEvent. One split-tunneling LiveData can
            // therefore feed the web-address activity, the manage-domain bottom sheet or the
            // domain-creation dialog, depending on the index.
            case 5:
                SplitTunnelingManageDomainBottomSheetFragment.handleViewModelEvent((SplitTunnelingManageDomainBottomSheetFragment) dispatcher
                        ,(SplitTunnelingEvent) value);
                break;
            case 6:
                DomainCreationDialogFragment.onSplitTunnelingEvent((DomainCreationDialogFragment) dispatcher,(SplitTunnelingEvent) value);
                break;
            case 7:
                SignUpActivity.onSignUpEvent((SignUpActivity) dispatcher,(SignUpEvent) value);
                break;
            case 8:
                LocationsSlideTutorialFragment.onLocationsSlideEvent((LocationsSlideTutorialFragment) dispatcher
                        ,(LocationSlideTutorialEvent) value);
                break;
            case 9:
                ZendeskPhoneSupportActivity.handlePhoneSupportEvent((ZendeskPhoneSupportActivity) dispatcher
                        ,(ZendeskPhoneSupportEvent) value);
                break;
            // Here the value is a raw List, not an event; its element type is not checked before
            // it is handed to populateIssueSpinner.
            default:
                ZendeskSelectIssueFragment.populateIssueSpinner((ZendeskSelectIssueFragment) dispatcher
                        ,(List) value);
                break;
        }
    }
    public CommonMainEventObserver(Object dispatcher, int screenIndex){
        this.screenIndex=screenIndex;
        this.dispatcher=dispatcher;
    }
}
