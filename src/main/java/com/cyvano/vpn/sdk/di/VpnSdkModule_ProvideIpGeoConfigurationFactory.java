/*
 * Supplies an IpGeoConfiguration that VpnSdkModule builds with no inputs. get() forwards to the
 * static provideIpGeoConfiguration, which calls the module on every request and rejects a null
 * result.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideIpGeoConfigurationFactory implements Factory<IpGeoConfiguration> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideIpGeoConfigurationFactory(VpnSdkModule module) {
    this.module = module;
  }

  @Override
  public IpGeoConfiguration get() {
    return provideIpGeoConfiguration(module);
  }

  public static VpnSdkModule_ProvideIpGeoConfigurationFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideIpGeoConfigurationFactory(module);
  }

  public static IpGeoConfiguration provideIpGeoConfiguration(VpnSdkModule instance) {
    // A null from the module throws NullPointerException here with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideIpGeoConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
