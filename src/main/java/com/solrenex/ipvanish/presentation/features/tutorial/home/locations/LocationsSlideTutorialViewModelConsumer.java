/*
 * Adapts the locations tutorial view model to an RxJava Consumer, so instances can serve as the
 * success callback and the error callback of one subscription, chosen by kind.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract;

import io.reactivex.functions.Consumer;

public final class LocationsSlideTutorialViewModelConsumer implements Consumer {
    // Selects which view model callback receives the value.
    public final int kind;
    public final LocationsSlideTutorialViewModel viewModel;

    public LocationsSlideTutorialViewModelConsumer(LocationsSlideTutorialViewModel locationsSlideTutorialViewModel, int kind) {
        this.kind = kind;
        this.viewModel = locationsSlideTutorialViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 routes to the status handler and every other value, negatives included, routes to
        // the error handler; a value of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                this.viewModel.handleLocationsStatus((RetrieveCountryLocationsContract.Status) obj);
                return;
            default:
                this.viewModel.handleLoadError((Throwable) obj);
                return;
        }
    }
}
