/*
 * Dagger factory that builds a TutorialViewModel from a view-analytics interactor taken from its
 * Provider. Each get call constructs a new view model.
 */
package com.solrenex.ipvanish.presentation.features.tutorial;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  // Only read inside get; creating this factory never touches the interactor.
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public TutorialViewModel_Factory(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Asks the Provider again on every call, so whether the interactor is shared depends on how it
    // is bound.
    return newInstance(viewAnalyticsInteractorProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new TutorialViewModel_Factory(viewAnalyticsInteractorProvider);
  }

  // Lets callers that already hold an interactor skip the Provider; get routes through here so
  // both paths construct the view model the same way.
  public static TutorialViewModel newInstance(
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new TutorialViewModel(viewAnalyticsInteractor);
  }
}
