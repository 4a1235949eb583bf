/*
 * Saves a server location as a favorite in two reactive steps. The location is first converted to
 * a favorite location, and only a successful conversion is passed on to be saved. Each step
 * reports a status value, and each status is translated into the matching status of this use case.
 * The save step starts only after the conversion has emitted its result.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

class SaveServerLocationAsFavoriteInteractor(
  private val saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
  private val convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
) : SaveServerLocationAsFavoriteContract.Interactor {

  /**
   * The conversion runs first, and flatMap holds back the save until its status arrives. An error
   * emitted by either Single is not caught here and reaches the subscriber unchanged.
   */
  override fun execute(serverLocation: ServerLocation): Single<SaveServerLocationAsFavoriteContract.Status> {
    return serverLocation
      .let(convertServerLocationToFavoriteLocationDomainInteractor::execute)
      .flatMap(this::onConvertedStatus)
  }

  /**
   * An invalid location ends the chain at once, and the save domain interactor is never called. A
   * successful conversion hands its favorite location to saveLocation.
   */
  private fun onConvertedStatus(status: ConvertServerLocationToFavoriteLocationContract.Status): Single<SaveServerLocationAsFavoriteContract.Status> {
    return when (status) {
      ConvertServerLocationToFavoriteLocationContract.Status.InvalidServerLocationFailure ->
        Single.just(SaveServerLocationAsFavoriteContract.Status.InvalidServerLocationFailure)
      is ConvertServerLocationToFavoriteLocationContract.Status.Success ->
        status.favoriteLocation.let(this::saveLocation)
    }
  }

  private fun saveLocation(favoriteLocation: FavoriteLocation): Single<SaveServerLocationAsFavoriteContract.Status> {
    return favoriteLocation
      .let(saveFavoriteLocationDomainInteractor::execute)
      .flatMap { onSaveStatus(it) }
  }

  companion object {

    /**
     * The failure status keeps the throwable from the save step so callers can inspect the cause,
     * while success carries no data.
     */
    private fun onSaveStatus(status: SaveFavoriteLocationContract.Status): Single<SaveServerLocationAsFavoriteContract.Status> {
      return when (status) {
        is SaveFavoriteLocationContract.Status.Success ->
          Single.just(SaveServerLocationAsFavoriteContract.Status.Success)
        is SaveFavoriteLocationContract.Status.UnableToCompleteFailure ->
          SaveServerLocationAsFavoriteContract.Status.UnableToCompleteFailure(status.throwable)
            .let { Single.just(it) }
      }
    }
  }
}
