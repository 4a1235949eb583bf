/*
 * Supplies the ExternalVpnSettingsGateway binding from GatewayModule, wrapping an IVpnSdk. get()
 * obtains the SDK from its provider and routes it through the static
 * providesExternalVpnSettingsGateway, which calls the module method and turns a null result into a
 * NullPointerException. The factory holds only the module and the SDK provider and caches no
 * gateway, so each get() invokes the module again.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesExternalVpnSettingsGatewayFactory implements Factory<ExternalVpnSettingsGateway> {
  private final GatewayModule module;

  private final Provider<IVpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesExternalVpnSettingsGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public ExternalVpnSettingsGateway get() {
    return providesExternalVpnSettingsGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesExternalVpnSettingsGatewayFactory create(
      GatewayModule module, Provider<IVpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesExternalVpnSettingsGatewayFactory(module, vpnSdkProvider);
  }

  public static ExternalVpnSettingsGateway providesExternalVpnSettingsGateway(GatewayModule module,
      IVpnSdk vpnSdk) {
    return Preconditions.checkNotNullFromProvides(module.providesExternalVpnSettingsGateway(vpnSdk));
  }
}
