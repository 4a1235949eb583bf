/*
 * Builds NotificationWizardViewModel instances around an analytics interactor that it reads from a
 * provider. create wraps the provider, and newInstance builds a view model from an interactor the
 * caller already holds, with no provider involved.
 */
package com.solrenex.ipvanish.presentation.features.notification;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationWizardViewModel_Factory implements Factory<NotificationWizardViewModel> {
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public NotificationWizardViewModel_Factory(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public NotificationWizardViewModel get() {
    // Each get() calls both the provider and the constructor again, so every call returns a new
    // view model.
    return newInstance(viewAnalyticsInteractorProvider.get());
  }

  public static NotificationWizardViewModel_Factory create(
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new NotificationWizardViewModel_Factory(viewAnalyticsInteractorProvider);
  }

  public static NotificationWizardViewModel newInstance(ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new NotificationWizardViewModel(viewAnalyticsInteractor);
  }
}
