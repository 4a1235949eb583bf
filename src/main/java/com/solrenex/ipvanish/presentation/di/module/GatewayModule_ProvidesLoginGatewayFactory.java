/*
 * Supplies the LoginGateway binding from GatewayModule's providesLoginGateway, fed by an IVpnSdk.
 * get() pulls the SDK from vpnSdkProvider on each call. The static providesLoginGateway then
 * invokes the module and checks the result for null before returning it.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.LoginGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesLoginGatewayFactory implements Factory<LoginGateway> {
  private final GatewayModule module;

  private final Provider<IVpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesLoginGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public LoginGateway get() {
    // No caching: every call reaches the provider and the module afresh.
    return providesLoginGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesLoginGatewayFactory create(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesLoginGatewayFactory(module, vpnSdkProvider);
  }

  public static LoginGateway providesLoginGateway(GatewayModule module, IVpnSdk vpnSdk) {
    return Preconditions.checkNotNullFromProvides(module.providesLoginGateway(vpnSdk));
  }
}
