/*
 * Supplies the GeoLocationGateway binding from GatewayModule using an IVpnSdk. get() resolves the
 * SDK through vpnSdkProvider and delegates to the static providesGeoLocationGateway, which calls
 * the module and null-checks what it returns.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesGeoLocationGatewayFactory implements Factory<GeoLocationGateway> {
  private final GatewayModule module;

  private final Provider<IVpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesGeoLocationGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public GeoLocationGateway get() {
    return providesGeoLocationGateway(module, vpnSdkProvider.get());
  }

  /**
   * Only stores its arguments; neither the module nor the provider is invoked until get().
   */
  public static GatewayModule_ProvidesGeoLocationGatewayFactory create(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesGeoLocationGatewayFactory(module, vpnSdkProvider);
  }

  public static GeoLocationGateway providesGeoLocationGateway(GatewayModule module,
      IVpnSdk vpnSdk) {
    // Returns the module's gateway unchanged when it is non-null, and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(module.providesGeoLocationGateway(vpnSdk));
  }
}
