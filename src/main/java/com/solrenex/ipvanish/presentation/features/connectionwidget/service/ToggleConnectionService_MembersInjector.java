/*
 * Sets the notification factory and controller fields of a ToggleConnectionService from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then takes one value
 * from each provider and passes it to the matching static setter, which writes straight into the
 * service's field, so those fields must be reachable from this package rather than private.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget.service;

import com.solrenex.ipvanish.presentation.notification.NotificationFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ToggleConnectionService_MembersInjector implements MembersInjector<ToggleConnectionService> {
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<ToggleConnectionServiceContract.Controller> controllerProvider;

  public ToggleConnectionService_MembersInjector(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ToggleConnectionServiceContract.Controller> controllerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ToggleConnectionService> create(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ToggleConnectionServiceContract.Controller> controllerProvider) {
    return new ToggleConnectionService_MembersInjector(notificationFactoryProvider, controllerProvider);
  }

  /**
   * The notification factory is fetched before the controller. Each call asks both providers
   * again, so calling injectMembers a second time on the same service overwrites both fields with
   * the new values.
   */
  @Override
  public void injectMembers(ToggleConnectionService instance) {
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService.notificationFactory")
  public static void injectNotificationFactory(ToggleConnectionService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * This setter can also be called on its own, with a controller obtained elsewhere, without going
   * through the provider.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService.controller")
  public static void injectController(ToggleConnectionService instance,
      ToggleConnectionServiceContract.Controller controller) {
    instance.controller = controller;
  }
}
