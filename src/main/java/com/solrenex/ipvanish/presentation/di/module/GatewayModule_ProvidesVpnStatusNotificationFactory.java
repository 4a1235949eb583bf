/*
 * Supplies VpnStatusNotificationGateway, pairing the status-notification initializer service with
 * the Android Application. Each get resolves both from their providers and passes them to
 * GatewayModule.providesVpnStatusNotification through the static method, which throws if the
 * module returns null. The static method can also be called directly with ready instances,
 * skipping the providers.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesVpnStatusNotificationFactory implements Factory<VpnStatusNotificationGateway> {
  private final GatewayModule module;

  /**
   * Provider of the Service type nested in VpnStatusNotificationInitializerContract; it is
   * unwrapped only inside get.
   */
  private final Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusNotificationInitializerServiceProvider;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesVpnStatusNotificationFactory(GatewayModule module,
      Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusNotificationInitializerServiceProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.vpnStatusNotificationInitializerServiceProvider = vpnStatusNotificationInitializerServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VpnStatusNotificationGateway get() {
    // Argument order here must match the module method: initializer service first, Application
    // second.
    return providesVpnStatusNotification(module, vpnStatusNotificationInitializerServiceProvider.get(), applicationProvider.get());
  }

  public static GatewayModule_ProvidesVpnStatusNotificationFactory create(GatewayModule module,
      Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusNotificationInitializerServiceProvider,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesVpnStatusNotificationFactory(module, vpnStatusNotificationInitializerServiceProvider, applicationProvider);
  }

  public static VpnStatusNotificationGateway providesVpnStatusNotification(GatewayModule instance,
      VpnStatusNotificationInitializerContract.Service vpnStatusNotificationInitializerService,
      Application application) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStatusNotification(vpnStatusNotificationInitializerService, application));
  }
}
