/*
 * Passes the results of a city locations request to LocationsViewModel along with the sorting type
 * fixed at construction. Action 0 sends a RetrieveCityLocationsContract.Status to the status
 * handler. Any other value sends a Throwable to the sort error handler.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract;

import io.reactivex.functions.Consumer;

public final class SortingTypeConsumer implements Consumer {
    // Selects which view model handler this consumer forwards to.
    public final int action;
    /**
     * Final and captured when the consumer is built, so a later change of sorting type does not
     * affect results already flowing through this instance.
     */
    public final LocationsSortingType sortingType;
    public final LocationsViewModel viewModel;

    public SortingTypeConsumer(LocationsSortingType locationsSortingType, LocationsViewModel locationsViewModel, int action) {
        this.action = action;
        this.sortingType = locationsSortingType;
        this.viewModel = locationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                LocationsViewModel.onCityLocationsStatus(this.sortingType, this.viewModel, (RetrieveCityLocationsContract.Status) obj);
                return;
            default:
                LocationsViewModel.onCitySortError(this.sortingType, this.viewModel, (Throwable) obj);
                return;
        }
    }
}
