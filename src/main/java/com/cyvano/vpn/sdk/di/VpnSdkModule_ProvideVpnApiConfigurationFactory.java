/*
 * Supplies the VpnApiConfiguration from VpnSdkModule with no inputs. The static
 * provideVpnApiConfiguration does the module call and a null check, and get() forwards to it each
 * time.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.VpnApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideVpnApiConfigurationFactory implements Factory<VpnApiConfiguration> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideVpnApiConfigurationFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public VpnApiConfiguration get() {
    return provideVpnApiConfiguration(module);
  }

  public static VpnSdkModule_ProvideVpnApiConfigurationFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideVpnApiConfigurationFactory(module);
  }

  public static VpnApiConfiguration provideVpnApiConfiguration(VpnSdkModule instance) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // hands out a null configuration.
    return Preconditions.checkNotNull(instance.provideVpnApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
