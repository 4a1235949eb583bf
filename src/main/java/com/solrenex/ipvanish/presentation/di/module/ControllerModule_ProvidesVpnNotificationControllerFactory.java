/*
 * Supplies an ApplicationController from ControllerModule.providesVpnNotificationController
 * through Dagger's Factory interface. It holds the module and four providers: the Application, the
 * VPN state relay, a NotificationFactory and the system NotificationManager. None of them is
 * touched until get(), which resolves all four and passes them to the static helper in the module
 * method's parameter order. The helper performs the module call and the null check. This factory
 * produces the same ApplicationController type as the small widget and widget factories, so the
 * module method chosen here is what separates the notification controller from them.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.solrenex.ipvanish.presentation.controller.ApplicationController;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;
import com.solrenex.ipvanish.presentation.notification.NotificationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesVpnNotificationControllerFactory implements Factory<ApplicationController> {
  private final ControllerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider;

  /**
   * Holds the provider, not the NotificationFactory itself, so each get() may receive whatever
   * instance that provider returns at that moment.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ControllerModule_ProvidesVpnNotificationControllerFactory(ControllerModule module,
      Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenToVpnStateRelayProvider = listenToVpnStateRelayProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ApplicationController get() {
    // The providers are queried left to right: application, relay, notification factory, then
    // notification manager. A failure in any of them stops the build before the module is called.
    return providesVpnNotificationController(module, applicationProvider.get(), listenToVpnStateRelayProvider.get(), notificationFactoryProvider.get(), notificationManagerProvider.get());
  }

  public static ControllerModule_ProvidesVpnNotificationControllerFactory create(
      ControllerModule module, Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ControllerModule_ProvidesVpnNotificationControllerFactory(module, applicationProvider, listenToVpnStateRelayProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  public static ApplicationController providesVpnNotificationController(ControllerModule module,
      Application application, ListenToVpnStateRelayContract.Relay listenToVpnStateRelay,
      NotificationFactory notificationFactory, NotificationManager notificationManager) {
    // The module receives the four resolved objects unchanged. A null result raises a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providesVpnNotificationController(application, listenToVpnStateRelay, notificationFactory, notificationManager));
  }
}
