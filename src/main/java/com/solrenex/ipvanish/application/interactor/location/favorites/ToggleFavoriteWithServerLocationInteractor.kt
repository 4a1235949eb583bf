/*
 * Adds a server location to favorites or removes it, depending on a boolean flag. The location is
 * always converted to a favorite location first, and an invalid location short-circuits to a
 * failure status. Otherwise a true flag removes it through the repository, and a false flag saves
 * it through the save domain interactor. The results of both branches are mapped onto this use
 * case's own statuses.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

class ToggleFavoriteWithServerLocationInteractor(
  private val favoritesRepository: FavoritesRepository,
  private val saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
  private val convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
) : ToggleFavoriteWithServerLocationContract.Interactor {

  /**
   * For example, toggleFavorite = true with a valid location calls removeFavorite and emits
   * RemovedFromFavorites once the repository completes. toggleFavorite = false calls saveFavorite
   * instead. Errors from the conversion Single itself are not caught here.
   */
  override fun execute(toggleFavorite: Boolean, serverLocation: ServerLocation): Single<ToggleFavoriteWithServerLocationContract.Status> {
    return serverLocation
      .let(convertServerLocationToFavoriteLocationDomainInteractor::execute)
      .flatMap { status ->
        when (status) {
          ConvertServerLocationToFavoriteLocationContract.Status.InvalidServerLocationFailure ->
            Single.just(ToggleFavoriteWithServerLocationContract.Status.InvalidServerLocationFailure)
          is ConvertServerLocationToFavoriteLocationContract.Status.Success ->
            if (toggleFavorite) removeFavorite(status.favoriteLocation)
            else saveFavorite(status.favoriteLocation)
        }
      }
  }

  private fun saveFavorite(favoriteLocation: FavoriteLocation): Single<ToggleFavoriteWithServerLocationContract.Status> {
    return favoriteLocation
      .let(saveFavoriteLocationDomainInteractor::execute)
      .map { mapSaveStatus(it) }
  }

  /**
   * remove returns a completion-only result, so andThen supplies the status to emit after it
   * completes. onErrorResumeNext turns any error from the removal into a failure status, so this
   * branch emits a status rather than an error.
   */
  private fun removeFavorite(favoriteLocation: FavoriteLocation): Single<ToggleFavoriteWithServerLocationContract.Status> {
    return favoritesRepository
      .remove(favoriteLocation)
      .andThen(Single.just<ToggleFavoriteWithServerLocationContract.Status>(ToggleFavoriteWithServerLocationContract.Status.RemovedFromFavorites))
      .onErrorResumeNext { onRemoveFailure(it) }
  }

  companion object {

    /**
     * Unlike SaveServerLocationAsFavoriteInteractor, this mapping drops the failure's throwable
     * and keeps only the failure status. Because the mapping is synchronous, saveFavorite uses map
     * rather than flatMap.
     */
    private fun mapSaveStatus(status: SaveFavoriteLocationContract.Status): ToggleFavoriteWithServerLocationContract.Status {
      return when (status) {
        SaveFavoriteLocationContract.Status.Success ->
          ToggleFavoriteWithServerLocationContract.Status.SavedAsFavorite
        is SaveFavoriteLocationContract.Status.UnableToCompleteFailure ->
          ToggleFavoriteWithServerLocationContract.Status.UnableToSaveAsFavoriteFailure
      }
    }

    /**
     * The throwable is ignored, so every removal error maps to the same status.
     */
    private fun onRemoveFailure(e: Throwable): Single<ToggleFavoriteWithServerLocationContract.Status> {
      return Single.just(ToggleFavoriteWithServerLocationContract.Status.UnableToRemoveFromFavoritesFailure)
    }
  }
}
