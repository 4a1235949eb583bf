/*
 * Dagger factory that produces a HomeTutorialViewModel. The view-analytics interactor is fetched
 * from the Provider and passed to the constructor, creating a new view model on every get.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTutorialViewModel_Factory implements Factory<HomeTutorialViewModel> {
  // Resolved only inside get; constructing the factory does not fetch the interactor.
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public HomeTutorialViewModel_Factory(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public HomeTutorialViewModel get() {
    // Fetches from the Provider on each call, so interactor sharing follows its binding.
    return newInstance(viewAnalyticsInteractorProvider.get());
  }

  public static HomeTutorialViewModel_Factory create(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new HomeTutorialViewModel_Factory(viewAnalyticsInteractorProvider);
  }

  // Lets code that already has an interactor construct the view model directly. get uses this same
  // path.
  public static HomeTutorialViewModel newInstance(
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new HomeTutorialViewModel(viewAnalyticsInteractor);
  }
}
