/*
 * Builds LoginViewModel instances from three Dagger providers: the login, view-analytics and
 * notification-permission interactors. The constructor and create only wrap the providers. Each
 * get call fetches one value from every provider and passes them to newInstance, which calls the
 * view-model constructor. newInstance can also be called directly with interactors that already
 * exist, which skips the providers.
 */
package com.solrenex.ipvanish.presentation.features.login;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.application.interactor.login.LoginContract;
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are stored instead of values, so dependencies are resolved at each get call. Whether
  // those are new objects depends on how each provider is bound.
  private final Provider<LoginContract.Interactor> loginInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  private final Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider;

  public LoginViewModel_Factory(Provider<LoginContract.Interactor> loginInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
    this.notificationPermissionInteractorProvider = notificationPermissionInteractorProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are fetched left to right, with login first, matching the LoginViewModel
    // constructor order. A null from any provider is passed on without a check. If a provider
    // throws, the later providers are not called.
    return newInstance(loginInteractorProvider.get(), viewAnalyticsInteractorProvider.get(), notificationPermissionInteractorProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginContract.Interactor> loginInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    return new LoginViewModel_Factory(loginInteractorProvider, viewAnalyticsInteractorProvider, notificationPermissionInteractorProvider);
  }

  // Static, so callers that already hold the interactors can build the view model with the same
  // argument order that get uses.
  public static LoginViewModel newInstance(LoginContract.Interactor loginInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor,
      NotificationPermissionContract.Interactor notificationPermissionInteractor) {
    return new LoginViewModel(loginInteractor, viewAnalyticsInteractor, notificationPermissionInteractor);
  }
}
