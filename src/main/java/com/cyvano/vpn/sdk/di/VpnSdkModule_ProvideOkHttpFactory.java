/*
 * Supplies the OkHttpClient by reading the current VpnApiConfiguration from its provider and
 * passing it to VpnSdkModule.provideOkHttp. The static provideOkHttp holds the module call and the
 * null check, so it can be called directly when a configuration is already at hand.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.VpnApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VpnSdkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final VpnSdkModule module;

  private final Provider<VpnApiConfiguration> configurationProvider;

  public VpnSdkModule_ProvideOkHttpFactory(VpnSdkModule module,
      Provider<VpnApiConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, configurationProvider.get());
  }

  public static VpnSdkModule_ProvideOkHttpFactory create(VpnSdkModule module,
      Provider<VpnApiConfiguration> configurationProvider) {
    return new VpnSdkModule_ProvideOkHttpFactory(module, configurationProvider);
  }

  public static OkHttpClient provideOkHttp(VpnSdkModule instance,
      VpnApiConfiguration configuration) {
    // A null client from the module raises NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideOkHttp(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
