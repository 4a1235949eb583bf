/*
 * Declares the toggle-favorite use case: one call takes a flag and a server location and emits a
 * single status. That status is either a saved or removed outcome or one of three failure kinds.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface ToggleFavoriteWithServerLocationContract {

  interface Interactor {

    fun execute(toggleFavorite: Boolean, serverLocation: ServerLocation): Single<Status>
  }

  sealed class Status {

    object SavedAsFavorite : Status()

    object RemovedFromFavorites : Status()

    object InvalidServerLocationFailure : Status()

    object UnableToSaveAsFavoriteFailure : Status()

    object UnableToRemoveFromFavoritesFailure : Status()
  }
}
