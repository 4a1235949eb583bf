/*
 * Supplies an ExternalUserLimitsGateway from four inputs: a UserLimitsDataSource, a Gson instance,
 * the current AuthInfo and the SdkConfig. Each get call resolves the four providers in that order
 * and passes their values to the limits module's providesExternalPurchaseGateway, whose result
 * must not be null. The gateway type it returns is the input of the purchase item service factory,
 * and its data source input is the type the in-app purchase API data source factory produces.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory implements Factory<ExternalUserLimitsGateway> {
  private final VpnSdkLimitsModule module;

  private final Provider<UserLimitsDataSource> userLimitsDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * AuthInfo is read from this provider on each get call. A gateway built later therefore receives
   * whatever AuthInfo the provider returns then, not one captured at construction.
   */
  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<SdkConfig> configProvider;

  public VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory(VpnSdkLimitsModule module,
      Provider<UserLimitsDataSource> userLimitsDataSourceProvider, Provider<Gson> gsonProvider,
      Provider<AuthInfo> authInfoProvider, Provider<SdkConfig> configProvider) {
    this.module = module;
    this.userLimitsDataSourceProvider = userLimitsDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.authInfoProvider = authInfoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ExternalUserLimitsGateway get() {
    return providesExternalPurchaseGateway(module, userLimitsDataSourceProvider.get(), gsonProvider.get(), authInfoProvider.get(), configProvider.get());
  }

  public static VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory create(VpnSdkLimitsModule module,
      Provider<UserLimitsDataSource> userLimitsDataSourceProvider, Provider<Gson> gsonProvider,
      Provider<AuthInfo> authInfoProvider, Provider<SdkConfig> configProvider) {
    return new VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory(module, userLimitsDataSourceProvider, gsonProvider, authInfoProvider, configProvider);
  }

  public static ExternalUserLimitsGateway providesExternalPurchaseGateway(VpnSdkLimitsModule module,
      UserLimitsDataSource userLimitsDataSource, Gson gson, AuthInfo authInfo, SdkConfig config) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesExternalPurchaseGateway(userLimitsDataSource, gson, authInfo, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
