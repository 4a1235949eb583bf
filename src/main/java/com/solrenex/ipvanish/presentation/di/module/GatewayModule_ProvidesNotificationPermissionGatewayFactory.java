/*
 * Supplies the NotificationPermissionGateway binding, a data-layer type, from GatewayModule with
 * the Android Application as its only input. get() asks applicationProvider for the Application
 * and passes it to the static providesNotificationPermissionGateway. That helper calls the module
 * method and throws NullPointerException if it yields null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.data.gateway.notification.NotificationPermissionGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesNotificationPermissionGatewayFactory implements Factory<NotificationPermissionGateway> {
  private final GatewayModule module;

  /**
   * Resolved on each get() call; the factory keeps no Application reference of its own beyond this
   * provider.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesNotificationPermissionGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationPermissionGateway get() {
    return providesNotificationPermissionGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesNotificationPermissionGatewayFactory create(
      GatewayModule module, Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesNotificationPermissionGatewayFactory(module, applicationProvider);
  }

  public static NotificationPermissionGateway providesNotificationPermissionGateway(
      GatewayModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.providesNotificationPermissionGateway(application));
  }
}
