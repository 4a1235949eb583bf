/*
 * Dagger factory for BeginTutorialViewModel. get pulls a view-analytics interactor from the
 * Provider and passes it to the constructor, so every call yields a new view model.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.begin;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeginTutorialViewModel_Factory implements Factory<BeginTutorialViewModel> {
  // Not read until get is called, so building the factory has no effect on the interactor.
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public BeginTutorialViewModel_Factory(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public BeginTutorialViewModel get() {
    // Queries the Provider on each call, so whether the interactor is shared across view models
    // depends on its binding.
    return newInstance(viewAnalyticsInteractorProvider.get());
  }

  public static BeginTutorialViewModel_Factory create(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new BeginTutorialViewModel_Factory(viewAnalyticsInteractorProvider);
  }

  // Static path for callers that already hold an interactor. get delegates here so construction
  // stays in one place.
  public static BeginTutorialViewModel newInstance(
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new BeginTutorialViewModel(viewAnalyticsInteractor);
  }
}
