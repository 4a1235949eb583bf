/*
 * Produces PurchaseSubscriptionViewModel instances from four interactors: subscription retrieval,
 * enrollment analytics, registered-user login and notification permission. Each is held as a
 * provider. get() reads all four and passes them to newInstance, which calls the view model
 * constructor. create is a static shortcut for the constructor, and newInstance also serves
 * callers that already hold the interactors.
 */
package com.solrenex.ipvanish.presentation.features.subscription;

import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserContract;
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract;
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseSubscriptionViewModel_Factory implements Factory<PurchaseSubscriptionViewModel> {
  private final Provider<RetrieveSubscriptionsContract.Interactor> retrieveSubscriptionsInteractorProvider;

  private final Provider<UserEnrollmentAnalyticsContract.Interactor> userEnrollmentAnalyticsInteractorProvider;

  /**
   * This provider feeds the loginRegisteredUserInteractor parameter of newInstance, the third
   * argument in each call below.
   */
  private final Provider<LoginRegisteredUserContract.Interactor> loginRegisteredUserProvider;

  private final Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider;

  public PurchaseSubscriptionViewModel_Factory(
      Provider<RetrieveSubscriptionsContract.Interactor> retrieveSubscriptionsInteractorProvider,
      Provider<UserEnrollmentAnalyticsContract.Interactor> userEnrollmentAnalyticsInteractorProvider,
      Provider<LoginRegisteredUserContract.Interactor> loginRegisteredUserProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    this.retrieveSubscriptionsInteractorProvider = retrieveSubscriptionsInteractorProvider;
    this.userEnrollmentAnalyticsInteractorProvider = userEnrollmentAnalyticsInteractorProvider;
    this.loginRegisteredUserProvider = loginRegisteredUserProvider;
    this.notificationPermissionInteractorProvider = notificationPermissionInteractorProvider;
  }

  @Override
  public PurchaseSubscriptionViewModel get() {
    // The providers are read left to right, so if one throws, the later ones are not read and no
    // view model is built. Each call yields a new view model.
    return newInstance(retrieveSubscriptionsInteractorProvider.get(), userEnrollmentAnalyticsInteractorProvider.get(), loginRegisteredUserProvider.get(), notificationPermissionInteractorProvider.get());
  }

  public static PurchaseSubscriptionViewModel_Factory create(
      Provider<RetrieveSubscriptionsContract.Interactor> retrieveSubscriptionsInteractorProvider,
      Provider<UserEnrollmentAnalyticsContract.Interactor> userEnrollmentAnalyticsInteractorProvider,
      Provider<LoginRegisteredUserContract.Interactor> loginRegisteredUserProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    return new PurchaseSubscriptionViewModel_Factory(retrieveSubscriptionsInteractorProvider, userEnrollmentAnalyticsInteractorProvider, loginRegisteredUserProvider, notificationPermissionInteractorProvider);
  }

  /**
   * The argument order must match the view model constructor. Because the four interactor types
   * differ, a misordered call fails to compile instead of silently mixing up interactors.
   */
  public static PurchaseSubscriptionViewModel newInstance(
      RetrieveSubscriptionsContract.Interactor retrieveSubscriptionsInteractor,
      UserEnrollmentAnalyticsContract.Interactor userEnrollmentAnalyticsInteractor,
      LoginRegisteredUserContract.Interactor loginRegisteredUserInteractor,
      NotificationPermissionContract.Interactor notificationPermissionInteractor) {
    return new PurchaseSubscriptionViewModel(retrieveSubscriptionsInteractor, userEnrollmentAnalyticsInteractor, loginRegisteredUserInteractor, notificationPermissionInteractor);
  }
}
