/*
 * Supplies an ExternalAccountCreationGateway built from an AccountCreationDataSource and a Gson
 * instance. On each get call it resolves both through their providers, data source first, and
 * hands them to the account module's providesExternalAccountCreationGateway; the result must not
 * be null. Its data source input is the type the API data source factory produces, and its output
 * is the gateway type that the account creation service factory takes.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.features.create.data.datasource.AccountCreationDataSource;
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkAccountModule_ProvidesExternalAccountCreationGatewayFactory implements Factory<ExternalAccountCreationGateway> {
  private final VpnSdkAccountModule module;

  private final Provider<AccountCreationDataSource> accountCreationDataSourceProvider;

  /**
   * Gson is also the type the limits module's default Gson factory returns. Which instance arrives
   * here is decided by the binding behind this provider.
   */
  private final Provider<Gson> gsonProvider;

  public VpnSdkAccountModule_ProvidesExternalAccountCreationGatewayFactory(VpnSdkAccountModule module,
      Provider<AccountCreationDataSource> accountCreationDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.accountCreationDataSourceProvider = accountCreationDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExternalAccountCreationGateway get() {
    return providesExternalAccountCreationGateway(module, accountCreationDataSourceProvider.get(), gsonProvider.get());
  }

  public static VpnSdkAccountModule_ProvidesExternalAccountCreationGatewayFactory create(VpnSdkAccountModule module,
      Provider<AccountCreationDataSource> accountCreationDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new VpnSdkAccountModule_ProvidesExternalAccountCreationGatewayFactory(module, accountCreationDataSourceProvider, gsonProvider);
  }

  public static ExternalAccountCreationGateway providesExternalAccountCreationGateway(VpnSdkAccountModule module,
      AccountCreationDataSource accountCreationDataSource, Gson gson) {
    // A null gateway from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesExternalAccountCreationGateway(accountCreationDataSource, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
