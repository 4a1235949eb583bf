/*
 * Wraps two static DataStoreFavoritesRepository proto helpers as an RxJava Function. apply casts
 * its input to FavoriteLocationProto and, with the stored location, calls addLocationToProto when
 * caseId is 0, or removeLocationFromProto otherwise.
 */
package com.solrenex.ipvanish.data.repository;

import com.solrenex.ipvanish.data.FavoriteLocationProto;
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation;

import io.reactivex.functions.Function;

public final class FavoriteLocationProtoMapper implements Function {
    public final int caseId;
    public final FavoriteLocation location;

    public FavoriteLocationProtoMapper(FavoriteLocation favoriteLocation, int i) {
        this.caseId = i;
        this.location = favoriteLocation;
    }

    @Override
    public final Object apply(Object obj) {
        // Every caseId other than 0 selects removal, and an input of another type fails the cast
        // with ClassCastException.
        switch (this.caseId) {
            case 0:
                return DataStoreFavoritesRepository.addLocationToProto(this.location, (FavoriteLocationProto) obj);
            default:
                return DataStoreFavoritesRepository.removeLocationFromProto(this.location, (FavoriteLocationProto) obj);
        }
    }
}
