/*
 * Supplies an INetworkStateProvider that VpnSdkModule builds from an Android Context. get() first
 * takes a Context from contextProvider, then hands it and the module to the static
 * provideNetworkStateProvider, which calls the module and refuses a null result.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.http.connectivity.INetworkStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideNetworkStateProviderFactory implements Factory<INetworkStateProvider> {
  private final VpnSdkModule module;

  private final Provider<Context> contextProvider;

  public VpnSdkModule_ProvideNetworkStateProviderFactory(VpnSdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public INetworkStateProvider get() {
    // The Context is fetched from its provider on each call rather than held in a field, so every
    // request uses whatever that provider returns at that moment.
    return provideNetworkStateProvider(module, contextProvider.get());
  }

  public static VpnSdkModule_ProvideNetworkStateProviderFactory create(VpnSdkModule module,
      Provider<Context> contextProvider) {
    return new VpnSdkModule_ProvideNetworkStateProviderFactory(module, contextProvider);
  }

  public static INetworkStateProvider provideNetworkStateProvider(VpnSdkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkStateProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
