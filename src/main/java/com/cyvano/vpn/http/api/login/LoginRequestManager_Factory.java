/*
 * Builds a LoginRequestManager for Dagger from a VPN API configuration source and device
 * information. get() resolves both providers on each call and forwards them to newInstance.
 * newInstance is the only place that calls the constructor, so a change to that constructor's
 * signature has to be made here as well.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.VpnApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to create {@link LoginRequestManager}
 */
public final class LoginRequestManager_Factory implements Factory<LoginRequestManager> {
  /**
   * The provider yields the configuration accessor object itself and not a configuration value, so
   * the manager receives something it can query later rather than a snapshot taken when it is
   * built.
   */
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public LoginRequestManager_Factory(Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public LoginRequestManager get() {
    return newInstance(getConfigurationProvider.get(), deviceInfoProvider.get());
  }

  public static LoginRequestManager_Factory create(Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new LoginRequestManager_Factory(getConfigurationProvider, deviceInfoProvider);
  }

  public static LoginRequestManager newInstance(GetConfiguration<VpnApiConfiguration> getConfiguration, DeviceInfo deviceInfo) {
    return new LoginRequestManager(getConfiguration, deviceInfo);
  }
}
