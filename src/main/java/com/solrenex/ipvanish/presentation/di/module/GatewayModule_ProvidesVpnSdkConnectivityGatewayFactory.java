/*
 * Builds the VpnConnectivityGateway binding from four dependencies: the VPN SDK, a notification
 * factory, a split-tunnel output locator and a display Locale. The component creates the factory
 * with one provider per dependency. Each get call resolves all four and hands them, along with the
 * module, to the static method. That method calls GatewayModule.providesVpnSdkConnectivityGateway
 * and refuses a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.presentation.notification.NotificationFactory;
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesVpnSdkConnectivityGatewayFactory implements Factory<VpnConnectivityGateway> {
  private final GatewayModule module;

  private final Provider<IVpnSdk> vpnSdkProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider;

  /**
   * The display Locale is resolved from the graph on each get call, in the same way as the other
   * three dependencies, rather than being fixed when the factory is built.
   */
  private final Provider<Locale> displayLocaleProvider;

  public GatewayModule_ProvidesVpnSdkConnectivityGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider, Provider<NotificationFactory> notificationFactoryProvider,
      Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider,
      Provider<Locale> displayLocaleProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.splitTunnelOutputLocatorProvider = splitTunnelOutputLocatorProvider;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  @Override
  public VpnConnectivityGateway get() {
    // The four providers are called left to right in argument order; an exception from any of them
    // propagates out of get before the module method runs.
    return providesVpnSdkConnectivityGateway(module, vpnSdkProvider.get(), notificationFactoryProvider.get(), splitTunnelOutputLocatorProvider.get(), displayLocaleProvider.get());
  }

  public static GatewayModule_ProvidesVpnSdkConnectivityGatewayFactory create(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider, Provider<NotificationFactory> notificationFactoryProvider,
      Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider,
      Provider<Locale> displayLocaleProvider) {
    return new GatewayModule_ProvidesVpnSdkConnectivityGatewayFactory(module, vpnSdkProvider, notificationFactoryProvider, splitTunnelOutputLocatorProvider, displayLocaleProvider);
  }

  public static VpnConnectivityGateway providesVpnSdkConnectivityGateway(GatewayModule instance,
      IVpnSdk vpnSdk, NotificationFactory notificationFactory,
      SplitTunnelOutputLocator splitTunnelOutputLocator, Locale displayLocale) {
    // Throws NullPointerException if the module returns null, so a missing gateway surfaces at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnSdkConnectivityGateway(vpnSdk, notificationFactory, splitTunnelOutputLocator, displayLocale));
  }
}
