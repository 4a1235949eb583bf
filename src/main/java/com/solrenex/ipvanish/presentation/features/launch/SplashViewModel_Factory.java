/*
 * Builds SplashViewModel instances for Dagger from two interactor providers. get asks the
 * application-components provider first and the check-build provider second. It then passes both
 * results to newInstance, which calls the SplashViewModel constructor in that same argument order.
 */
package com.solrenex.ipvanish.presentation.features.launch;

import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract;
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider;

  /**
   * Supplies the CheckBuildContract interactor, which is passed as the view model's second
   * constructor argument.
   */
  private final Provider<CheckBuildContract.Interactor> incorrectBuildInteractorProvider;

  public SplashViewModel_Factory(
      Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider,
      Provider<CheckBuildContract.Interactor> incorrectBuildInteractorProvider) {
    this.initializeApplicationComponentsInteractorProvider = initializeApplicationComponentsInteractorProvider;
    this.incorrectBuildInteractorProvider = incorrectBuildInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    // No caching happens here: every get call builds a new SplashViewModel and asks both providers
    // again.
    return newInstance(initializeApplicationComponentsInteractorProvider.get(), incorrectBuildInteractorProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider,
      Provider<CheckBuildContract.Interactor> incorrectBuildInteractorProvider) {
    return new SplashViewModel_Factory(initializeApplicationComponentsInteractorProvider, incorrectBuildInteractorProvider);
  }

  /**
   * Lets callers that already hold the interactors build a view model without providers; the
   * arguments are passed through unchanged.
   */
  public static SplashViewModel newInstance(
      InitializeApplicationComponentsContract.Interactor initializeApplicationComponentsInteractor,
      CheckBuildContract.Interactor incorrectBuildInteractor) {
    return new SplashViewModel(initializeApplicationComponentsInteractor, incorrectBuildInteractor);
  }
}
