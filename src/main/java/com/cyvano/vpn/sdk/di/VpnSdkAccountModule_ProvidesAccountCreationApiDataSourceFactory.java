/*
 * Supplies an AccountCreationDataSource by reading an SdkConfig from its provider and passing it
 * to the account module's providesAccountCreationApiDataSource, with a check that the result is
 * not null.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.features.create.data.datasource.AccountCreationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkAccountModule_ProvidesAccountCreationApiDataSourceFactory implements Factory<AccountCreationDataSource> {
  private final VpnSdkAccountModule module;

  /**
   * The constructor only stores this provider, and it is asked again on every get call. The config
   * handed to the module is therefore whatever the provider yields at that moment, not a value
   * captured when the factory was built.
   */
  private final Provider<SdkConfig> configProvider;

  public VpnSdkAccountModule_ProvidesAccountCreationApiDataSourceFactory(VpnSdkAccountModule module,
      Provider<SdkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AccountCreationDataSource get() {
    return providesAccountCreationApiDataSource(module, configProvider.get());
  }

  public static VpnSdkAccountModule_ProvidesAccountCreationApiDataSourceFactory create(VpnSdkAccountModule module,
      Provider<SdkConfig> configProvider) {
    return new VpnSdkAccountModule_ProvidesAccountCreationApiDataSourceFactory(module, configProvider);
  }

  public static AccountCreationDataSource providesAccountCreationApiDataSource(VpnSdkAccountModule module,
      SdkConfig config) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(module.providesAccountCreationApiDataSource(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
