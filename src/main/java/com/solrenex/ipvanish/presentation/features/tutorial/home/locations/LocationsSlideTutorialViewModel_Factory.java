/*
 * Builds the locations tutorial view model for dependency injection, taking its country locations
 * interactor from a provider. get asks the provider for an interactor each time and passes it to
 * newInstance, so every call yields a new view model. newInstance can also be called directly with
 * an interactor in hand, and create only wraps a provider.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationsSlideTutorialViewModel_Factory implements Factory<LocationsSlideTutorialViewModel> {
  /**
   * Kept as a provider rather than resolved at construction, so the interactor is fetched on each
   * get.
   */
  private final Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider;

  public LocationsSlideTutorialViewModel_Factory(
      Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider) {
    this.retrieveCountryLocationsInteractorProvider = retrieveCountryLocationsInteractorProvider;
  }

  @Override
  public LocationsSlideTutorialViewModel get() {
    return newInstance(retrieveCountryLocationsInteractorProvider.get());
  }

  public static LocationsSlideTutorialViewModel_Factory create(
      Provider<RetrieveCountryLocationsContract.Interactor> retrieveCountryLocationsInteractorProvider) {
    return new LocationsSlideTutorialViewModel_Factory(retrieveCountryLocationsInteractorProvider);
  }

  public static LocationsSlideTutorialViewModel newInstance(
      RetrieveCountryLocationsContract.Interactor retrieveCountryLocationsInteractor) {
    return new LocationsSlideTutorialViewModel(retrieveCountryLocationsInteractor);
  }
}
