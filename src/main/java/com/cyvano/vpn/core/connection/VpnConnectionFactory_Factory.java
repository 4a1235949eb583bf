/*
 * Builds VpnConnectionFactory objects for Dagger from providers of GetProtocols, DeviceInfo,
 * WireGuardEndpoint, AuthInfo and the VPN API configuration. Only the providers are kept. get()
 * resolves all five each time and hands them to newInstance(), which calls the constructor, so
 * every call yields a new VpnConnectionFactory.
 */
package com.cyvano.vpn.core.connection;

import com.cyvano.vpn.core.wireguard.api.WireGuardEndpoint;
import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.interactor.get.GetProtocols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnConnectionFactory_Factory implements Factory<VpnConnectionFactory> {
  private final Provider<GetProtocols> getProtocolsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<WireGuardEndpoint> wireGuardEndpointProvider;

  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<VpnApiConfiguration> apiConfigurationProvider;

  /**
   * The providers are held, not resolved, so no dependency is created until get() runs.
   */
  public VpnConnectionFactory_Factory(Provider<GetProtocols> getProtocolsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<WireGuardEndpoint> wireGuardEndpointProvider,
      Provider<AuthInfo> authInfoProvider,
      Provider<VpnApiConfiguration> apiConfigurationProvider) {
    this.getProtocolsProvider = getProtocolsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.wireGuardEndpointProvider = wireGuardEndpointProvider;
    this.authInfoProvider = authInfoProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public VpnConnectionFactory get() {
    // Arguments are resolved in constructor order; if any provider throws, the exception
    // propagates and no factory object is built.
    return newInstance(getProtocolsProvider.get(), deviceInfoProvider.get(), wireGuardEndpointProvider.get(), authInfoProvider.get(), apiConfigurationProvider.get());
  }

  public static VpnConnectionFactory_Factory create(Provider<GetProtocols> getProtocolsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<WireGuardEndpoint> wireGuardEndpointProvider,
      Provider<AuthInfo> authInfoProvider,
      Provider<VpnApiConfiguration> apiConfigurationProvider) {
    return new VpnConnectionFactory_Factory(getProtocolsProvider, deviceInfoProvider, wireGuardEndpointProvider, authInfoProvider, apiConfigurationProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies, bypassing the
   * providers.
   */
  public static VpnConnectionFactory newInstance(GetProtocols getProtocols, DeviceInfo deviceInfo,
      WireGuardEndpoint wireGuardEndpoint, AuthInfo authInfo,
      VpnApiConfiguration apiConfiguration) {
    return new VpnConnectionFactory(getProtocols, deviceInfo, wireGuardEndpoint, authInfo, apiConfiguration);
  }
}
