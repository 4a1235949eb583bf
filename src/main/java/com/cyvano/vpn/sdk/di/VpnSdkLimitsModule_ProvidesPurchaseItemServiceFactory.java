/*
 * Supplies a UserLimitsService by taking an ExternalUserLimitsGateway from its provider and
 * passing it to the limits module's providesPurchaseItemService, which builds the service. A null
 * result fails the checkNotNull.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory implements Factory<UserLimitsService> {
  private final VpnSdkLimitsModule module;

  /**
   * The gateway is resolved in get, not in the constructor, and it is the only input this factory
   * passes to the module.
   */
  private final Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider;

  public VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory(VpnSdkLimitsModule module,
      Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider) {
    this.module = module;
    this.externalUserLimitsGatewayProvider = externalUserLimitsGatewayProvider;
  }

  @Override
  public UserLimitsService get() {
    return providesPurchaseItemService(module, externalUserLimitsGatewayProvider.get());
  }

  public static VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory create(VpnSdkLimitsModule module,
      Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider) {
    return new VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory(module, externalUserLimitsGatewayProvider);
  }

  public static UserLimitsService providesPurchaseItemService(VpnSdkLimitsModule module,
      ExternalUserLimitsGateway externalUserLimitsGateway) {
    // This static entry point applies the same null check when a caller already has a gateway and
    // does not need the provider.
    return Preconditions.checkNotNull(module.providesPurchaseItemService(externalUserLimitsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
