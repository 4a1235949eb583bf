/*
 * Forwards a RetrieveCityServersContract.Status from an RxJava stream to one of two
 * LocationsViewModel handlers, along with the view model and city captured at construction. Action
 * 0 picks the plain city servers handler, and any other value picks the favorite city servers
 * handler.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Consumer;

public final class CityServersStatusConsumer implements Consumer {
    // Selects which view model handler this consumer forwards to.
    public final int action;
    public final LocationsViewModel viewModel;
    public final ServerLocation.City city;

    public CityServersStatusConsumer(LocationsViewModel locationsViewModel, ServerLocation.City city, int action) {
        this.action = action;
        this.viewModel = locationsViewModel;
        this.city = city;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // The raw Consumer receives Object, so a value of any other type throws
                // ClassCastException here before the handler runs.
                LocationsViewModel.onCityServersStatus(this.viewModel, this.city, (RetrieveCityServersContract.Status) obj);
                return;
            // Every action other than 0, for example 1 or 7, lands here.
            default:
                LocationsViewModel.onFavoriteCityServersStatus(this.viewModel, this.city, (RetrieveCityServersContract.Status) obj);
                return;
        }
    }
}
