/*
 * Passes a failed favorite save or removal, with the location it concerned, to one of two static
 * error handlers on LocationsSearchViewModel chosen by kind.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search;

import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Consumer;

public final class LocationErrorConsumer implements Consumer<Throwable> {

    // 0 handles a failed save, anything else a failed removal
    public final int kind;
    public final ServerLocation location;

    public LocationErrorConsumer(ServerLocation location, int kind) {
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final void accept(Throwable error) {
        // No model is held here, because both error handlers take only the location and the error.
        switch (kind) {
            case 0: LocationsSearchViewModel.onSaveFavoriteError(location, error); break;
            default : LocationsSearchViewModel.onRemoveFavoriteError(location, error); break;
        }
    }
}
