/*
 * Supplies a UserLimitsDataSource by passing the SdkConfig from its provider to the limits
 * module's providesInAppPurchaseAPIDataSource and rejecting a null result.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory implements Factory<UserLimitsDataSource> {
  private final VpnSdkLimitsModule module;

  private final Provider<SdkConfig> configProvider;

  public VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory(VpnSdkLimitsModule module,
      Provider<SdkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public UserLimitsDataSource get() {
    // The constructor only stores the provider, so the config is fetched when get runs, not when
    // the factory is created.
    return providesInAppPurchaseAPIDataSource(module, configProvider.get());
  }

  public static VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory create(VpnSdkLimitsModule module,
      Provider<SdkConfig> configProvider) {
    return new VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory(module, configProvider);
  }

  public static UserLimitsDataSource providesInAppPurchaseAPIDataSource(VpnSdkLimitsModule module,
      SdkConfig config) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.providesInAppPurchaseAPIDataSource(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
