/*
 * Wraps two static DataStoreFavoritesRepository calls as an RxJava Function. apply passes the
 * stored repository, the stored location and the incoming Integer to saveFavoriteAtIndex when
 * caseId is 0, or to removeFavoriteAtIndex otherwise.
 */
package com.solrenex.ipvanish.data.repository;

import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation;

import io.reactivex.functions.Function;

public final class FavoriteLocationIndexMapper implements Function {
    public final int caseId;
    public final DataStoreFavoritesRepository repository;
    public final FavoriteLocation location;

    public FavoriteLocationIndexMapper(DataStoreFavoritesRepository dataStoreFavoritesRepository, FavoriteLocation favoriteLocation, int i) {
        this.caseId = i;
        this.repository = dataStoreFavoritesRepository;
        this.location = favoriteLocation;
    }

    @Override
    public final Object apply(Object p1) {
        // Any caseId other than 0, negatives included, takes the remove path, and an input that is
        // not an Integer throws ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                return DataStoreFavoritesRepository.saveFavoriteAtIndex(this.repository, this.location, (Integer) p1);
            default:
                return DataStoreFavoritesRepository.removeFavoriteAtIndex(this.repository, this.location, (Integer) p1);
        }
    }
}
