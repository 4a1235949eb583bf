/*
 * Produces the initializer Service for VPN status notifications by handing an output locator to
 * the configuration module. Each get() pulls a locator from the injected Provider, passes it to
 * the module's method and rejects a null result. The only state is the two final fields set at
 * construction.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInitializerServiceFactory
    implements Factory<VpnStatusNotificationInitializerContract.Service> {
  private final VpnStatusNotificationConfigurationModule module;

  /**
   * Held as a Provider rather than a value, so the locator binding is looked up on each get(). Any
   * scoping it has is decided by whoever supplied the Provider.
   */
  private final Provider<VpnStatusNotificationOutputLocator>
      vpnStatusNotificationOutputLocatorProvider;

  public VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInitializerServiceFactory(
      VpnStatusNotificationConfigurationModule module,
      Provider<VpnStatusNotificationOutputLocator> vpnStatusNotificationOutputLocatorProvider) {
    this.module = module;
    this.vpnStatusNotificationOutputLocatorProvider = vpnStatusNotificationOutputLocatorProvider;
  }

  @Override
  public VpnStatusNotificationInitializerContract.Service get() {
    // The order is fixed: the locator is resolved first, then the module is called with it.
    return providesVpnStatusNotificationInitializerService(
        module, vpnStatusNotificationOutputLocatorProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point for building the
   * factory.
   */
  public static VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInitializerServiceFactory
      create(
          VpnStatusNotificationConfigurationModule module,
          Provider<VpnStatusNotificationOutputLocator>
              vpnStatusNotificationOutputLocatorProvider) {
    return new VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInitializerServiceFactory(
        module, vpnStatusNotificationOutputLocatorProvider);
  }

  public static VpnStatusNotificationInitializerContract.Service
      providesVpnStatusNotificationInitializerService(
          VpnStatusNotificationConfigurationModule instance,
          VpnStatusNotificationOutputLocator vpnStatusNotificationOutputLocator) {
    // A null Service from the module raises NullPointerException here rather than later, where the
    // Service is used.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVpnStatusNotificationInitializerService(vpnStatusNotificationOutputLocator));
  }
}
