/*
 * Builds CommonMainViewModel from three Dagger providers for the update-servers, refresh-token and
 * view-analytics interactors. The constructor and create only keep the providers. get pulls one
 * value from each provider and passes them to newInstance, which calls the view-model constructor,
 * so all three providers are asked on every get.
 */
package com.solrenex.ipvanish.presentation.features.main;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenContract;
import com.solrenex.ipvanish.application.interactor.main.UpdateServersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class CommonMainViewModel_Factory implements Factory<CommonMainViewModel> {
  // One provider per constructor argument, held so that dependencies are resolved when get runs,
  // not when the factory is built.
  private final Provider<UpdateServersContract.Interactor> updateServersInteractorProvider;

  private final Provider<RefreshTokenContract.Interactor> refreshTokenInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public CommonMainViewModel_Factory(
      Provider<UpdateServersContract.Interactor> updateServersInteractorProvider,
      Provider<RefreshTokenContract.Interactor> refreshTokenInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.updateServersInteractorProvider = updateServersInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public CommonMainViewModel get() {
    // Arguments are fetched in constructor order: update-servers first, then refresh-token, then
    // analytics. If any provider throws, the later providers are not called and no view model is
    // made.
    return newInstance(updateServersInteractorProvider.get(), refreshTokenInteractorProvider.get(), viewAnalyticsInteractorProvider.get());
  }

  public static CommonMainViewModel_Factory create(
      Provider<UpdateServersContract.Interactor> updateServersInteractorProvider,
      Provider<RefreshTokenContract.Interactor> refreshTokenInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new CommonMainViewModel_Factory(updateServersInteractorProvider, refreshTokenInteractorProvider, viewAnalyticsInteractorProvider);
  }

  // Static entry point that lets callers who already hold the interactors build the view model
  // without providers. The argument order must match the constructor.
  public static CommonMainViewModel newInstance(
      UpdateServersContract.Interactor updateServersInteractor,
      RefreshTokenContract.Interactor refreshTokenInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new CommonMainViewModel(updateServersInteractor, refreshTokenInteractor, viewAnalyticsInteractor);
  }
}
