/*
 * Supplies NotificationPermissionContract.Interactor to the Dagger graph by passing a
 * NotificationPermissionGateway from its provider into
 * InteractorModule.providesNotificationPermissionInteractor. The result is null-checked before it
 * is handed back.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;
import com.solrenex.ipvanish.data.gateway.notification.NotificationPermissionGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesNotificationPermissionInteractorFactory implements Factory<NotificationPermissionContract.Interactor> {
  private final InteractorModule module;

  // Held as a provider, so constructing the factory does not construct the gateway; the lookup
  // happens on each get.
  private final Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider;

  public InteractorModule_ProvidesNotificationPermissionInteractorFactory(InteractorModule module,
      Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider) {
    this.module = module;
    this.notificationPermissionGatewayProvider = notificationPermissionGatewayProvider;
  }

  @Override
  public NotificationPermissionContract.Interactor get() {
    // With a single dependency, each call makes one provider lookup and leaves the choice of
    // interactor entirely to the module.
    return providesNotificationPermissionInteractor(module, notificationPermissionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesNotificationPermissionInteractorFactory create(
      InteractorModule module,
      Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider) {
    return new InteractorModule_ProvidesNotificationPermissionInteractorFactory(module, notificationPermissionGatewayProvider);
  }

  public static NotificationPermissionContract.Interactor providesNotificationPermissionInteractor(
      InteractorModule module,
      NotificationPermissionGateway notificationPermissionGateway) {
    // Throws a NullPointerException if the module yields null; otherwise the module's object is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationPermissionInteractor(notificationPermissionGateway));
  }
}
