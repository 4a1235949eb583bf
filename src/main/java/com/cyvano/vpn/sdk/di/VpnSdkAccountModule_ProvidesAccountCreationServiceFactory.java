/*
 * Builds an AccountCreationService from three inputs: the external account creation gateway, a
 * Boolean flag and a DeviceInfoRepository. Each get call pulls a value from every provider and
 * passes them to the account module's providesAccountCreationService, which does the construction.
 * The static create and providesAccountCreationService methods let a caller build this factory, or
 * skip it when the inputs are already in hand, with the same null check either way. Its gateway
 * input is the type the external account creation gateway factory returns.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository;
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway;
import com.cyvano.vpn.sdk.features.create.domain.service.AccountCreationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkAccountModule_ProvidesAccountCreationServiceFactory implements Factory<AccountCreationService> {
  private final VpnSdkAccountModule module;

  private final Provider<ExternalAccountCreationGateway> externalAccountCreationGatewayProvider;

  /**
   * This provider yields a boxed Boolean, which is unboxed to the primitive isTv parameter. A null
   * from it would throw a NullPointerException before the module method is reached.
   */
  private final Provider<Boolean> isTvDeviceProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public VpnSdkAccountModule_ProvidesAccountCreationServiceFactory(VpnSdkAccountModule module,
      Provider<ExternalAccountCreationGateway> externalAccountCreationGatewayProvider,
      Provider<Boolean> isTvDeviceProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.module = module;
    this.externalAccountCreationGatewayProvider = externalAccountCreationGatewayProvider;
    this.isTvDeviceProvider = isTvDeviceProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public AccountCreationService get() {
    // Java evaluates the arguments left to right, so the gateway is resolved first, then the flag,
    // then the repository.
    return providesAccountCreationService(module, externalAccountCreationGatewayProvider.get(), isTvDeviceProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static VpnSdkAccountModule_ProvidesAccountCreationServiceFactory create(VpnSdkAccountModule module,
      Provider<ExternalAccountCreationGateway> externalAccountCreationGatewayProvider,
      Provider<Boolean> isTvDeviceProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new VpnSdkAccountModule_ProvidesAccountCreationServiceFactory(module, externalAccountCreationGatewayProvider, isTvDeviceProvider, deviceInfoRepositoryProvider);
  }

  public static AccountCreationService providesAccountCreationService(VpnSdkAccountModule module,
      ExternalAccountCreationGateway externalAccountCreationGateway, boolean isTv,
      DeviceInfoRepository deviceInfoRepository) {
    // A null from the module method becomes a NullPointerException with the fixed message rather
    // than a null service.
    return Preconditions.checkNotNull(module.providesAccountCreationService(externalAccountCreationGateway, isTv, deviceInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
