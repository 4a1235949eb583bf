/*
 * Dispatches values from the location search streams to one of four static callbacks on
 * LocationsSearchViewModel, chosen by kind, covering ping results, search results, search errors
 * and city server load errors.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search;

import com.solrenex.ipvanish.application.interactor.location.PingServerContract;
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract;

import io.reactivex.functions.Consumer;

public final class SearchResultConsumer implements Consumer<Object> {

    // selects which view model callback receives the value
    public final int kind;
    public final LocationsSearchViewModel model;

    public SearchResultConsumer(LocationsSearchViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // Kinds 0 and 1 cast to a Status type, while 2 and any other kind cast to Throwable; a
            // value of the wrong type for the kind throws ClassCastException.
            case 0: LocationsSearchViewModel.onPingStatus(model, (PingServerContract.Status) value); break;
            case 1: LocationsSearchViewModel.onSearchStatus(model, (SearchLocationsContract.Status) value); break;
            case 2: LocationsSearchViewModel.onSearchError(model, (Throwable) value); break;
            default: LocationsSearchViewModel.onLoadCityServersError(model, (Throwable) value); break;
        }
    }
}
