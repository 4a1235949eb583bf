/*
 * Relays a kotlin Unit event from an RxJava stream to one of three LocationsFragment handlers:
 * action 0 for sort, 1 for search, and any other value for fastest connect. The Unit carries no
 * data, so only the arrival of the event matters.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class LocationsUnitConsumer implements Consumer {
    // Selects which fragment handler this consumer forwards to.
    public final int action;
    public final LocationsFragment fragment;

    public LocationsUnitConsumer(LocationsFragment locationsFragment, int action) {
        this.action = action;
        this.fragment = locationsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                LocationsFragment.onSortClick(this.fragment, (Unit) obj);
                return;
            case 1:
                LocationsFragment.onSearchClick(this.fragment, (Unit) obj);
                return;
            // Any action outside 0 and 1, including negative values, reaches the fastest connect
            // handler.
            default:
                LocationsFragment.onFastestConnectClick(this.fragment, (Unit) obj);
                return;
        }
    }
}
