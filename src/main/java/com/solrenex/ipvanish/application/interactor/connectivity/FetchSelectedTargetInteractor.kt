/*
 * Reports the target saved in connection settings and whether it counts as a favorite. Settings
 * are read first. A Fastest target is checked against the connected server's city, or reported as
 * not favorite when disconnected. Any other target is checked against stored favorites directly.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Single

class FetchSelectedTargetInteractor(
  private val connectionSettingsRepository: ConnectionSettingsRepository,
  private val favoritesRepository: FavoritesRepository,
  private val connectionGateway: VpnConnectivityGateway
) : FetchSelectedTargetContract.Interactor {

  override fun execute(): Single<FetchSelectedTargetContract.Status> {
    return connectionSettingsRepository.getConnectionSettings()
      .flatMap(::onConnectionSettings)
      .onErrorResumeNext {
        // Errors from reading settings or from either gateway call end here, so callers get a
        // Status carrying the throwable's localized message instead of a failed Single.
        Single.just(FetchSelectedTargetContract.Status.UnableToFetchSelectedTargetContract(it.localizedMessage))
      }
  }

  private fun onConnectionSettings(connectionSettings: ConnectionSettings): Single<FetchSelectedTargetContract.Status> {
    val selectedTarget = connectionSettings.selectedTarget
    // Only Fastest depends on the live connection. When disconnected, it returns Success with
    // false without reading favorites at all.
    return if (selectedTarget == ConnectionTarget.Fastest) {
      connectionGateway
        .isVpnConnected()
        .flatMap { isConnected ->
          if (isConnected) {
            connectionGateway
              .currentConnectedServer()
              .flatMap { filterFavorites(selectedTarget, it) }
          } else {
            Single.just(FetchSelectedTargetContract.Status.Success(selectedTarget, false))
          }
        }
    } else {
      filterFavorites(selectedTarget)
    }
  }

  // A target counts as favorite if it matches a favorite directly or, for cities, the connected server's city
  private fun filterFavorites(
    selectedTarget: ConnectionTarget,
    server: ServerLocation.Server? = null
  ): Single<FetchSelectedTargetContract.Status> =
    favoritesRepository.read()
      .onErrorReturn { listOf() }
      .flattenAsObservable { it }
      .filter {
        // The isEmpty below turns the matches into a flag, so Success gets true when at least one
        // favorite matched. A failed favorites read becomes an empty list, giving false.
        when (it) {
          is FavoriteLocation.City -> when {
            selectedTarget is ConnectionTarget.City && it.name == selectedTarget.name -> true
            // server is non-null only when the target is Fastest and the VPN is connected.
            it.name == server?.city?.name        -> true
            else                                 -> false
          }
          is FavoriteLocation.Country -> when {
            selectedTarget is ConnectionTarget.Country && it.code == selectedTarget.code -> true
            else                                                                         -> false
          }
        }
      }.isEmpty
      .map { FetchSelectedTargetContract.Status.Success(selectedTarget, !it) }


}
