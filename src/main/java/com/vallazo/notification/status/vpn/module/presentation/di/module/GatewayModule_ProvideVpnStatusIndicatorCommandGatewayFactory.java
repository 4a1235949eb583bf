/*
 * Produces the VpnStatusIndicatorCommandGateway by handing the Application from an injected
 * Provider to GatewayModule.provideVpnStatusIndicatorCommandGateway. The Application is looked up
 * only when get() runs, and the module's result must be non-null or the call throws.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import android.app.Application;

import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory
    implements Factory<VpnStatusIndicatorCommandGateway> {
  private final GatewayModule module;

  /**
   * Deferred source of the Application, stored at construction and read on each get().
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VpnStatusIndicatorCommandGateway get() {
    return provideVpnStatusIndicatorCommandGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory create(
      GatewayModule module, Provider<Application> applicationProvider) {
    return new GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory(module, applicationProvider);
  }

  public static VpnStatusIndicatorCommandGateway provideVpnStatusIndicatorCommandGateway(
      GatewayModule instance, Application application) {
    // A null gateway from the module raises NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideVpnStatusIndicatorCommandGateway(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
