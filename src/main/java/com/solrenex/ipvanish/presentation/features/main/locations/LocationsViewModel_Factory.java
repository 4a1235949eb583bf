/*
 * Dagger factory that builds LocationsViewModel from eleven interactors. The constructor and
 * create only store one Provider per interactor. get fetches a value from every provider and hands
 * the values to newInstance, which calls the LocationsViewModel constructor in a fixed order.
 * Because each get asks all providers again, every call yields a separate LocationsViewModel;
 * whether those instances share interactors depends on each provider's scope. newInstance can also
 * be called directly with ready interactors, bypassing the providers.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract;
import com.solrenex.ipvanish.application.interactor.location.PingServerContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract;
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract;
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  // None of the eleven provider fields is read during construction; they are used only inside get.
  private final Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider;

  private final Provider<RetrieveCityLocationsContract.Interactor> retrieveCityLocationsInteractorProvider;

  private final Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider;

  private final Provider<PingServerContract.Interactor> pingServerInteractorProvider;

  // Holds the UpdateSelectedTargetContract interactor provider, whose value is passed fifth to the
  // LocationsViewModel constructor.
  private final Provider<UpdateSelectedTargetContract.Interactor> saveSelectedInteractorProvider;

  private final Provider<RetrieveFavoriteLocationsContract.Interactor> retrieveFavoriteLocationsInteractorProvider;

  private final Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider;

  private final Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider;

  private final Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider;

  private final Provider<RefreshServersContract.Interactor> refreshServersInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  // Stores providers only; nothing is resolved here, so a provider that cannot supply its value
  // fails later, when get is called.
  public LocationsViewModel_Factory(
      Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider,
      Provider<RetrieveCityLocationsContract.Interactor> retrieveCityLocationsInteractorProvider,
      Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider,
      Provider<PingServerContract.Interactor> pingServerInteractorProvider,
      Provider<UpdateSelectedTargetContract.Interactor> saveSelectedInteractorProvider,
      Provider<RetrieveFavoriteLocationsContract.Interactor> retrieveFavoriteLocationsInteractorProvider,
      Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<RefreshServersContract.Interactor> refreshServersInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.retrieveCountryLocationsInteractorProvider = retrieveCountryLocationsInteractorProvider;
    this.retrieveCityLocationsInteractorProvider = retrieveCityLocationsInteractorProvider;
    this.retrieveCityServersInteractorProvider = retrieveCityServersInteractorProvider;
    this.pingServerInteractorProvider = pingServerInteractorProvider;
    this.saveSelectedInteractorProvider = saveSelectedInteractorProvider;
    this.retrieveFavoriteLocationsInteractorProvider = retrieveFavoriteLocationsInteractorProvider;
    this.saveFavoriteLocationInteractorProvider = saveFavoriteLocationInteractorProvider;
    this.removeFavoriteLocationInteractorProvider = removeFavoriteLocationInteractorProvider;
    this.connectToVpnInteractorProvider = connectToVpnInteractorProvider;
    this.refreshServersInteractorProvider = refreshServersInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Providers are asked in argument order, country locations first and view analytics last, so a
    // provider that throws stops creation before the later ones are asked.
    return newInstance(retrieveCountryLocationsInteractorProvider.get(), retrieveCityLocationsInteractorProvider.get(), retrieveCityServersInteractorProvider.get(), pingServerInteractorProvider.get(), saveSelectedInteractorProvider.get(), retrieveFavoriteLocationsInteractorProvider.get(), saveFavoriteLocationInteractorProvider.get(), removeFavoriteLocationInteractorProvider.get(), connectToVpnInteractorProvider.get(), refreshServersInteractorProvider.get(), viewAnalyticsInteractorProvider.get());
  }

  // Same parameter order as the constructor. Generic Provider types are invariant and every
  // parameter names a different interactor type, so a misordered argument is a compile error
  // rather than a silent swap.
  public static LocationsViewModel_Factory create(
      Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider,
      Provider<RetrieveCityLocationsContract.Interactor> retrieveCityLocationsInteractorProvider,
      Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider,
      Provider<PingServerContract.Interactor> pingServerInteractorProvider,
      Provider<UpdateSelectedTargetContract.Interactor> saveSelectedInteractorProvider,
      Provider<RetrieveFavoriteLocationsContract.Interactor> retrieveFavoriteLocationsInteractorProvider,
      Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<RefreshServersContract.Interactor> refreshServersInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new LocationsViewModel_Factory(retrieveCountryLocationsInteractorProvider, retrieveCityLocationsInteractorProvider, retrieveCityServersInteractorProvider, pingServerInteractorProvider, saveSelectedInteractorProvider, retrieveFavoriteLocationsInteractorProvider, saveFavoriteLocationInteractorProvider, removeFavoriteLocationInteractorProvider, connectToVpnInteractorProvider, refreshServersInteractorProvider, viewAnalyticsInteractorProvider);
  }

  // Performs the construction with interactors that are already resolved; get relies on it, and it
  // can be called directly without any providers.
  public static LocationsViewModel newInstance(
      RetrieveCountryLocationsContract.Interactor retrieveCountryLocationsInteractor,
      RetrieveCityLocationsContract.Interactor retrieveCityLocationsInteractor,
      RetrieveCityServersContract.Interactor retrieveCityServersInteractor,
      PingServerContract.Interactor pingServerInteractor,
      UpdateSelectedTargetContract.Interactor saveSelectedInteractor,
      RetrieveFavoriteLocationsContract.Interactor retrieveFavoriteLocationsInteractor,
      SaveServerLocationAsFavoriteContract.Interactor saveFavoriteLocationInteractor,
      RemoveServerLocationFromFavoritesContract.Interactor removeFavoriteLocationInteractor,
      ConnectToVpnContract.Interactor connectToVpnInteractor,
      RefreshServersContract.Interactor refreshServersInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    // Arguments are passed in the order they arrive, which must match the LocationsViewModel
    // constructor's parameter list.
    return new LocationsViewModel(retrieveCountryLocationsInteractor, retrieveCityLocationsInteractor, retrieveCityServersInteractor, pingServerInteractor, saveSelectedInteractor, retrieveFavoriteLocationsInteractor, saveFavoriteLocationInteractor, removeFavoriteLocationInteractor, connectToVpnInteractor, refreshServersInteractor, viewAnalyticsInteractor);
  }
}
