/*
 * Supplies the SdkConfig from the core module's provideApiConfiguration. It needs no inputs of its
 * own, and its output is the config type taken by the account data source factory and by the
 * limits data source and gateway factories.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.config.SdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideApiConfigurationFactory implements Factory<SdkConfig> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideApiConfigurationFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public SdkConfig get() {
    return provideApiConfiguration(module);
  }

  public static VpnSdkModule_ProvideApiConfigurationFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideApiConfigurationFactory(module);
  }

  public static SdkConfig provideApiConfiguration(VpnSdkModule module) {
    // A null config becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
