/*
 * Supplies the AccountGateway binding from GatewayModule's providesCreateAccountGateway, which
 * takes an IVpnSdk. get() fetches the SDK from vpnSdkProvider at call time and passes it, with the
 * module, to the static helper, which calls the module and null-checks the result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.cyvano.vpn.sdk.IVpnSdk;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesCreateAccountGatewayFactory implements Factory<AccountGateway> {
  private final GatewayModule module;

  /**
   * Not read until get(), so building the factory does not create the SDK.
   */
  private final Provider<IVpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesCreateAccountGatewayFactory(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public AccountGateway get() {
    return providesCreateAccountGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesCreateAccountGatewayFactory create(GatewayModule module,
      Provider<IVpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesCreateAccountGatewayFactory(module, vpnSdkProvider);
  }

  public static AccountGateway providesCreateAccountGateway(GatewayModule module,
      IVpnSdk vpnSdk) {
    // Throws NullPointerException if the module returns null for this AccountGateway.
    return Preconditions.checkNotNullFromProvides(module.providesCreateAccountGateway(vpnSdk));
  }
}
