/*
 * Builds a ConnectionViewModel from eleven interactor providers using Dagger's Factory. The
 * interactors cover connecting, disconnecting, listening to VPN state, geo-location, the selected
 * target, time connected, saving and removing favorites, apps to launch after a fresh connection,
 * app review and view analytics. The static create method wraps the providers. get asks every
 * provider for a value and hands the results to newInstance, which calls the view model's
 * constructor with the same argument order. newInstance can also be called directly with ready
 * interactors, skipping the providers.
 */
package com.solrenex.ipvanish.presentation.features.main.connection;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract;
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract;
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract;
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract;
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract;
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract;
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  /**
   * Each field holds a provider rather than an interactor, so interactors are obtained on every
   * get call. Whether two view models share an interactor depends on the provider's scope.
   */
  private final Provider<ConnectToVpnContract.Interactor> connectInteractorProvider;

  private final Provider<DisconnectFromVpnContract.Interactor> disconnectInteractorProvider;

  private final Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider;

  private final Provider<FetchGeoLocationContract.Interactor> fetchGeoLocationInteractorProvider;

  private final Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider;

  private final Provider<RetrieveTimeConnectedToVpnContract.Interactor> retrieveTimeConnectedToVpnInteractorProvider;

  /**
   * Both favorite providers are required like the rest. A null provider here fails with
   * NullPointerException only when get runs.
   */
  private final Provider<SaveConnectionTargetAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider;

  private final Provider<RemoveConnectionTargetFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider;

  private final Provider<RetrieveLaunchAppsAfterFreshConnectionContract.Interactor> retrieveLaunchAppsInteractorProvider;

  private final Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider;

  /**
   * Every provider has a distinct interactor type. A mismatch between this order and
   * ConnectionViewModel's constructor therefore shows up as a compile error rather than a silent
   * swap of arguments.
   */
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  /**
   * Stores the providers without null checks, so a null provider surfaces only when get calls it.
   */
  public ConnectionViewModel_Factory(Provider<ConnectToVpnContract.Interactor> connectInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectInteractorProvider,
      Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider,
      Provider<FetchGeoLocationContract.Interactor> fetchGeoLocationInteractorProvider,
      Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider,
      Provider<RetrieveTimeConnectedToVpnContract.Interactor> retrieveTimeConnectedToVpnInteractorProvider,
      Provider<SaveConnectionTargetAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveConnectionTargetFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<RetrieveLaunchAppsAfterFreshConnectionContract.Interactor> retrieveLaunchAppsInteractorProvider,
      Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.connectInteractorProvider = connectInteractorProvider;
    this.disconnectInteractorProvider = disconnectInteractorProvider;
    this.listenToVpnStateInteractorProvider = listenToVpnStateInteractorProvider;
    this.fetchGeoLocationInteractorProvider = fetchGeoLocationInteractorProvider;
    this.fetchSelectedTargetInteractorProvider = fetchSelectedTargetInteractorProvider;
    this.retrieveTimeConnectedToVpnInteractorProvider = retrieveTimeConnectedToVpnInteractorProvider;
    this.saveFavoriteLocationInteractorProvider = saveFavoriteLocationInteractorProvider;
    this.removeFavoriteLocationInteractorProvider = removeFavoriteLocationInteractorProvider;
    this.retrieveLaunchAppsInteractorProvider = retrieveLaunchAppsInteractorProvider;
    this.reviewAppInteractorProvider = reviewAppInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public ConnectionViewModel get() {
    // Providers are called left to right in constructor order. If one throws, no view model is
    // built and the interactors already fetched are left unreferenced.
    return newInstance(connectInteractorProvider.get(), disconnectInteractorProvider.get(), listenToVpnStateInteractorProvider.get(), fetchGeoLocationInteractorProvider.get(), fetchSelectedTargetInteractorProvider.get(), retrieveTimeConnectedToVpnInteractorProvider.get(), saveFavoriteLocationInteractorProvider.get(), removeFavoriteLocationInteractorProvider.get(), retrieveLaunchAppsInteractorProvider.get(), reviewAppInteractorProvider.get(), viewAnalyticsInteractorProvider.get());
  }

  /**
   * Gives the same result as the constructor, taking the providers in the same order and adding no
   * checks or caching. Each factory created this way is independent of the others.
   */
  public static ConnectionViewModel_Factory create(
      Provider<ConnectToVpnContract.Interactor> connectInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectInteractorProvider,
      Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider,
      Provider<FetchGeoLocationContract.Interactor> fetchGeoLocationInteractorProvider,
      Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider,
      Provider<RetrieveTimeConnectedToVpnContract.Interactor> retrieveTimeConnectedToVpnInteractorProvider,
      Provider<SaveConnectionTargetAsFavoriteContract.Interactor> saveFavoriteLocationInteractorProvider,
      Provider<RemoveConnectionTargetFromFavoritesContract.Interactor> removeFavoriteLocationInteractorProvider,
      Provider<RetrieveLaunchAppsAfterFreshConnectionContract.Interactor> retrieveLaunchAppsInteractorProvider,
      Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new ConnectionViewModel_Factory(connectInteractorProvider, disconnectInteractorProvider, listenToVpnStateInteractorProvider, fetchGeoLocationInteractorProvider, fetchSelectedTargetInteractorProvider, retrieveTimeConnectedToVpnInteractorProvider, saveFavoriteLocationInteractorProvider, removeFavoriteLocationInteractorProvider, retrieveLaunchAppsInteractorProvider, reviewAppInteractorProvider, viewAnalyticsInteractorProvider);
  }

  /**
   * Builds the view model from ready interactors with no provider involved. Arguments pass through
   * unchanged and in order, and nulls are not checked here.
   */
  public static ConnectionViewModel newInstance(ConnectToVpnContract.Interactor connectInteractor,
      DisconnectFromVpnContract.Interactor disconnectInteractor,
      ListenToVpnStateContract.Interactor listenToVpnStateInteractor,
      FetchGeoLocationContract.Interactor fetchGeoLocationInteractor,
      FetchSelectedTargetContract.Interactor fetchSelectedTargetInteractor,
      RetrieveTimeConnectedToVpnContract.Interactor retrieveTimeConnectedToVpnInteractor,
      SaveConnectionTargetAsFavoriteContract.Interactor saveFavoriteLocationInteractor,
      RemoveConnectionTargetFromFavoritesContract.Interactor removeFavoriteLocationInteractor,
      RetrieveLaunchAppsAfterFreshConnectionContract.Interactor retrieveLaunchAppsInteractor,
      ReviewAppContract.Interactor reviewAppInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    // Each call returns a new ConnectionViewModel. The factory keeps no reference to it, so
    // retaining or reusing the instance is left to the caller.
    return new ConnectionViewModel(connectInteractor, disconnectInteractor, listenToVpnStateInteractor, fetchGeoLocationInteractor, fetchSelectedTargetInteractor, retrieveTimeConnectedToVpnInteractor, saveFavoriteLocationInteractor, removeFavoriteLocationInteractor, retrieveLaunchAppsInteractor, reviewAppInteractor, viewAnalyticsInteractor);
  }
}
