/*
 * Routes the status from a favorite save or removal to the matching static callback on
 * LocationsSearchViewModel, passing along the location it concerns and the model; kind picks the
 * callback and the Status type the value is cast to.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search;

import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Consumer;

public final class FavoriteResultConsumer implements Consumer<Object> {

    // 0 handles a save status, anything else a removal status
    public final int kind;
    public final ServerLocation location;
    public final LocationsSearchViewModel model;

    public FavoriteResultConsumer(ServerLocation location, LocationsSearchViewModel model, int kind) {
        this.kind = kind;
        this.location = location;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // The value must be the Status type of the chosen branch, or the cast throws
            // ClassCastException inside accept.
            case 0: LocationsSearchViewModel.onSaveFavoriteStatus(location, model, (SaveServerLocationAsFavoriteContract.Status) value); break;
            default : LocationsSearchViewModel.onRemoveFavoriteStatus(location, model, (RemoveServerLocationFromFavoritesContract.Status) value); break;
        }
    }
}
