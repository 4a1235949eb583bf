/*
 * Feeds LiveData changes into LocationsFragment: action 0 treats each value as a LocationsEvent,
 * and any other action treats it as a FavoritesEvent.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import androidx.lifecycle.Observer;

public final class LocationsChangeObserver implements Observer {
    // Selects which fragment handler this observer forwards to.
    public final int action;
    public final LocationsFragment fragment;

    public LocationsChangeObserver(LocationsFragment locationsFragment, int action) {
        this.action = action;
        this.fragment = locationsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                LocationsFragment.handleLocationsEvent(this.fragment, (LocationsEvent) obj);
                return;
            default:
                // A value of the wrong event type for the chosen action throws ClassCastException
                // rather than being ignored.
                LocationsFragment.handleFavoritesEvent(this.fragment, (FavoritesEvent) obj);
                return;
        }
    }
}
