/*
 * Forwards a Throwable from a failed favorite save (action 0) or removal (any other action) to
 * LocationsViewModel, together with the server location captured at construction, so each error is
 * tied to the location it concerns.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Consumer;

public final class ServerLocationErrorConsumer implements Consumer {
    // Selects which view model handler this consumer forwards to.
    public final int action;
    public final ServerLocation location;
    public final LocationsViewModel viewModel;

    public ServerLocationErrorConsumer(ServerLocation serverLocation, LocationsViewModel locationsViewModel, int action) {
        this.action = action;
        this.location = serverLocation;
        this.viewModel = locationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // Unlike the status consumers, these handler calls take the location before the
                // view model, matching this class's constructor order.
                LocationsViewModel.onFavoriteSaveError(this.location, this.viewModel, (Throwable) obj);
                return;
            default:
                LocationsViewModel.onFavoriteRemoveError(this.location, this.viewModel, (Throwable) obj);
                return;
        }
    }
}
