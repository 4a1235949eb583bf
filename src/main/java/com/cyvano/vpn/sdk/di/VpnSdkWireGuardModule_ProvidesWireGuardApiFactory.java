/*
 * Supplies a WireGuardEndpoint built by VpnSdkWireGuardModule rather than VpnSdkModule. get()
 * resolves a VpnApiConfiguration and an SdkConfig from their providers. It then passes both, with
 * the module, to the static providesWireGuardApi, which calls the module and rejects a null
 * result. Each request repeats both lookups and the module call.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.core.wireguard.api.WireGuardEndpoint;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.sdk.config.SdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkWireGuardModule_ProvidesWireGuardApiFactory implements Factory<WireGuardEndpoint> {
  private final VpnSdkWireGuardModule module;

  private final Provider<VpnApiConfiguration> configurationProvider;

  private final Provider<SdkConfig> sdkConfigProvider;

  public VpnSdkWireGuardModule_ProvidesWireGuardApiFactory(VpnSdkWireGuardModule module,
      Provider<VpnApiConfiguration> configurationProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public WireGuardEndpoint get() {
    // The configuration is resolved before the SdkConfig because Java evaluates arguments left to
    // right. A provider that throws ends the request before the module is reached.
    return providesWireGuardApi(module, configurationProvider.get(), sdkConfigProvider.get());
  }

  public static VpnSdkWireGuardModule_ProvidesWireGuardApiFactory create(VpnSdkWireGuardModule module,
      Provider<VpnApiConfiguration> configurationProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    return new VpnSdkWireGuardModule_ProvidesWireGuardApiFactory(module, configurationProvider, sdkConfigProvider);
  }

  public static WireGuardEndpoint providesWireGuardApi(VpnSdkWireGuardModule instance,
      VpnApiConfiguration configuration, SdkConfig sdkConfig) {
    // A null endpoint from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesWireGuardApi(configuration, sdkConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
