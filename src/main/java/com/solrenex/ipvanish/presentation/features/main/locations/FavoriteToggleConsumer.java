/*
 * Routes the status of a favorite save or removal from an RxJava stream to LocationsViewModel,
 * together with the flag and server location fixed at construction. Action 0 sends a
 * SaveServerLocationAsFavoriteContract.Status to the save handler. Any other value sends a
 * RemoveServerLocationFromFavoritesContract.Status to the remove handler.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Consumer;

public final class FavoriteToggleConsumer implements Consumer {
    // Selects which view model handler this consumer forwards to.
    public final int action;
    public final LocationsViewModel viewModel;
    /**
     * Passed unchanged to whichever handler runs; what it means is decided by the
     * LocationsViewModel handlers.
     */
    public final boolean flag;
    public final ServerLocation location;

    public FavoriteToggleConsumer(LocationsViewModel locationsViewModel, boolean flag, ServerLocation serverLocation, int action) {
        this.action = action;
        this.viewModel = locationsViewModel;
        this.flag = flag;
        this.location = serverLocation;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                LocationsViewModel.onFavoriteSaveStatus(this.viewModel, this.flag, this.location, (SaveServerLocationAsFavoriteContract.Status) obj);
                return;
            // The cast has to match the stream: with action 0, a removal status would fail the
            // save cast above with ClassCastException, so the action must agree with the stream
            // the consumer is subscribed to.
            default:
                LocationsViewModel.onFavoriteRemoveStatus(this.viewModel, this.flag, this.location, (RemoveServerLocationFromFavoritesContract.Status) obj);
                return;
        }
    }
}
