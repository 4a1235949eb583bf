/*
 * Writes the VPN status notification initializer service into a
 * VpnStatusNotificationOutputLocator's field, using a Dagger provider kept since construction.
 * create and the constructor only store the provider. Nothing is fetched until injectMembers runs;
 * it calls get() once and passes the result to the static injector method.
 */
package com.vallazo.notification.status.vpn.module.implementation.output;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VpnStatusNotificationOutputLocator_MembersInjector implements MembersInjector<VpnStatusNotificationOutputLocator> {
  private final Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusInitializerServiceProvider;

  public VpnStatusNotificationOutputLocator_MembersInjector(
      Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusInitializerServiceProvider) {
    this.vpnStatusInitializerServiceProvider = vpnStatusInitializerServiceProvider;
  }

  public static MembersInjector<VpnStatusNotificationOutputLocator> create(
      Provider<VpnStatusNotificationInitializerContract.Service> vpnStatusInitializerServiceProvider) {
    return new VpnStatusNotificationOutputLocator_MembersInjector(vpnStatusInitializerServiceProvider);
  }

  @Override
  public void injectMembers(VpnStatusNotificationOutputLocator instance) {
    // The service is obtained at injection time rather than in the constructor, so the provider
    // decides what instance is supplied when the locator is injected.
    injectVpnStatusInitializerService(instance, vpnStatusInitializerServiceProvider.get());
  }

  /**
   * This is a plain field write with no check, so whatever the provider returns ends up in the
   * field.
   */
  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator.vpnStatusInitializerService")
  public static void injectVpnStatusInitializerService(
      VpnStatusNotificationOutputLocator instance,
      VpnStatusNotificationInitializerContract.Service vpnStatusInitializerService) {
    instance.vpnStatusInitializerService = vpnStatusInitializerService;
  }
}
