/*
 * Supplies the ExternalServersGateway binding from GatewayModule's providesServerGateway, which
 * needs an IVpnSdk and a display Locale. get() resolves both from their providers, the SDK first
 * and then the locale. It passes them, with the module, to the static helper, which calls the
 * module and null-checks the result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesServerGatewayFactory implements Factory<ExternalServersGateway> {
  private final GatewayModule module;

  private final Provider<IVpnSdk> vpnSdkProvider;

  /**
   * The Locale is bound separately and resolved on each get(), so the gateway is built with
   * whatever locale that binding supplies at the time of the call.
   */
  private final Provider<Locale> displayLocaleProvider;

  public GatewayModule_ProvidesServerGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider, Provider<Locale> displayLocaleProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  @Override
  public ExternalServersGateway get() {
    return providesServerGateway(module, vpnSdkProvider.get(), displayLocaleProvider.get());
  }

  public static GatewayModule_ProvidesServerGatewayFactory create(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider, Provider<Locale> displayLocaleProvider) {
    return new GatewayModule_ProvidesServerGatewayFactory(module, vpnSdkProvider, displayLocaleProvider);
  }

  public static ExternalServersGateway providesServerGateway(GatewayModule module, IVpnSdk vpnSdk,
      Locale displayLocale) {
    return Preconditions.checkNotNullFromProvides(module.providesServerGateway(vpnSdk, displayLocale));
  }
}
