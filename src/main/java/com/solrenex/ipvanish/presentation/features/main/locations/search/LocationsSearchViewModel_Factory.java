/*
 * Builds LocationsSearchViewModel instances for Dagger from six interactor providers, covering
 * location search, saving and removing favorites, loading a city's servers, pinging a server, and
 * view analytics. The providers are stored at construction. Each get call pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor with the
 * arguments in the same fixed order. create is the static entry point that wraps the providers,
 * while newInstance lets callers that already hold interactor instances build a view model without
 * providers.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.location.PingServerContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract;
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationsSearchViewModel_Factory implements Factory<LocationsSearchViewModel> {
  // Each provider is read only inside get, never at construction, so no interactor is requested
  // until a view model is.
  private final Provider<SearchLocationsContract.Interactor> searchLocationsInteractorProvider;

  private final Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider;

  private final Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider;

  private final Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider;

  private final Provider<PingServerContract.Interactor> pingServerInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public LocationsSearchViewModel_Factory(
      Provider<SearchLocationsContract.Interactor> searchLocationsInteractorProvider,
      Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider,
      Provider<PingServerContract.Interactor> pingServerInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.searchLocationsInteractorProvider = searchLocationsInteractorProvider;
    this.saveFavoriteLocationInteractorProvider = saveFavoriteLocationInteractorProvider;
    this.removeFavoriteLocationInteractorProvider = removeFavoriteLocationInteractorProvider;
    this.retrieveCityServersInteractorProvider = retrieveCityServersInteractorProvider;
    this.pingServerInteractorProvider = pingServerInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public LocationsSearchViewModel get() {
    // The six get calls run left to right in the order the view model constructor takes its
    // parameters. Every call to get asks each provider again, so two view models share an
    // interactor only if that provider returns the same instance, for example because it is
    // scoped.
    return newInstance(searchLocationsInteractorProvider.get(), saveFavoriteLocationInteractorProvider.get(), removeFavoriteLocationInteractorProvider.get(), retrieveCityServersInteractorProvider.get(), pingServerInteractorProvider.get(), viewAnalyticsInteractorProvider.get());
  }

  public static LocationsSearchViewModel_Factory create(
      Provider<SearchLocationsContract.Interactor> searchLocationsInteractorProvider,
      Provider<SaveServerLocationAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveServerLocationFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<RetrieveCityServersContract.Interactor> retrieveCityServersInteractorProvider,
      Provider<PingServerContract.Interactor> pingServerInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    // Returns a new factory on every call, unlike the dependency-free factory that hands out one
    // shared instance, because this one has to keep the particular providers it was given.
    return new LocationsSearchViewModel_Factory(searchLocationsInteractorProvider, saveFavoriteLocationInteractorProvider, removeFavoriteLocationInteractorProvider, retrieveCityServersInteractorProvider, pingServerInteractorProvider, viewAnalyticsInteractorProvider);
  }

  public static LocationsSearchViewModel newInstance(
      SearchLocationsContract.Interactor searchLocationsInteractor,
      SaveServerLocationAsFavoriteContract.Interactor saveFavoriteLocationInteractor,
      RemoveServerLocationFromFavoritesContract.Interactor removeFavoriteLocationInteractor,
      RetrieveCityServersContract.Interactor retrieveCityServersInteractor,
      PingServerContract.Interactor pingServerInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    // Does no null checks of its own, so whatever the providers return, including null, goes
    // straight to the constructor.
    return new LocationsSearchViewModel(searchLocationsInteractor, saveFavoriteLocationInteractor, removeFavoriteLocationInteractor, retrieveCityServersInteractor, pingServerInteractor, viewAnalyticsInteractor);
  }
}
