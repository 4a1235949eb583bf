/*
 * Sets fifteen fields on an existing VpnSdk instance for Dagger's MembersInjector contract. One
 * Provider per dependency is fixed at construction. Each injectMembers call asks every provider
 * for a value through get and hands it to a static setter that writes the matching VpnSdk field
 * directly. The static setters can also be called on their own to set one field. Because get is
 * called again on every injectMembers call, whether two VpnSdk instances share the same object
 * depends on how each provider is scoped.
 */
package com.cyvano.vpn.sdk;

import com.cyvano.vpn.core.VpnRouter;
import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;
import com.cyvano.vpn.http.api.login.Authenticator;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetProtocols;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.update.UpdateAll;
import com.cyvano.vpn.loadbalance.CountryPriorityLoadBalance;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.features.create.domain.service.AccountCreationService;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state except the providers, so one injector can serve many VpnSdk instances.
 */
public final class VpnSdk_MembersInjector implements MembersInjector<VpnSdk> {
  /**
   * Providers are stored as given, with no checks; a null provider fails only when injectMembers
   * calls get on it.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<VpnRouter> vpnRouterProvider;

  private final Provider<UpdateAll> updateAllProvider;

  private final Provider<GetPops> getPopsProvider;

  private final Provider<GetServers> getServersProvider;

  private final Provider<GetProtocols> getProtocolsProvider;

  private final Provider<CountryPriorityLoadBalance> loadBalanceProvider;

  /**
   * Supplies an AuthInfoEncryptionStore, which ends up in the VpnSdk field named authInfo, not in
   * one named after its type.
   */
  private final Provider<AuthInfoEncryptionStore> authInfoProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<FetchIpGeo> fetchIpGeoProvider;

  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserLimitsService> userLimitsServiceProvider;

  private final Provider<AccountCreationService> accountCreationServiceProvider;

  private final Provider<SdkConfig> sdkConfigProvider;

  /**
   * The parameter order here, in create and in the field list is the same; it is the order in
   * which fields are filled.
   */
  public VpnSdk_MembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<VpnRouter> vpnRouterProvider, Provider<UpdateAll> updateAllProvider,
      Provider<GetPops> getPopsProvider, Provider<GetServers> getServersProvider,
      Provider<GetProtocols> getProtocolsProvider,
      Provider<CountryPriorityLoadBalance> loadBalanceProvider,
      Provider<AuthInfoEncryptionStore> authInfoProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLimitsService> userLimitsServiceProvider,
      Provider<AccountCreationService> accountCreationServiceProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    // Plain assignments with no calls to get, so building the injector does no work and triggers
    // no dependency creation.
    this.authenticatorProvider = authenticatorProvider;
    this.vpnRouterProvider = vpnRouterProvider;
    this.updateAllProvider = updateAllProvider;
    this.getPopsProvider = getPopsProvider;
    this.getServersProvider = getServersProvider;
    this.getProtocolsProvider = getProtocolsProvider;
    this.loadBalanceProvider = loadBalanceProvider;
    this.authInfoProvider = authInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.fetchIpGeoProvider = fetchIpGeoProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userLimitsServiceProvider = userLimitsServiceProvider;
    this.accountCreationServiceProvider = accountCreationServiceProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public void injectMembers(VpnSdk instance) {
    // Each value is fetched immediately before it is set, so a provider can see fields already set
    // on other objects by earlier providers, but never later ones.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVpnRouter(instance, vpnRouterProvider.get());
    injectUpdateAll(instance, updateAllProvider.get());
    injectGetPops(instance, getPopsProvider.get());
    injectGetServers(instance, getServersProvider.get());
    injectGetProtocols(instance, getProtocolsProvider.get());
    // The CountryPriorityLoadBalance value goes into the loadBalance field.
    injectLoadBalance(instance, loadBalanceProvider.get());
    injectAuthInfo(instance, authInfoProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectFetchIpGeo(instance, fetchIpGeoProvider.get());
    injectGeoInfo(instance, geoInfoProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectUserLimitsService(instance, userLimitsServiceProvider.get());
    injectAccountCreationService(instance, accountCreationServiceProvider.get());
    // sdkConfig is set last, so code run by earlier providers cannot rely on it being present on
    // this instance.
    injectSdkConfig(instance, sdkConfigProvider.get());
  }

  /**
   * Returns the injector through the MembersInjector interface. The providers are passed by
   * position, and their distinct generic types let the Java compiler reject a mismatched argument.
   */
  public static MembersInjector<VpnSdk> create(Provider<Authenticator> authenticatorProvider,
      Provider<VpnRouter> vpnRouterProvider, Provider<UpdateAll> updateAllProvider,
      Provider<GetPops> getPopsProvider, Provider<GetServers> getServersProvider,
      Provider<GetProtocols> getProtocolsProvider,
      Provider<CountryPriorityLoadBalance> loadBalanceProvider,
      Provider<AuthInfoEncryptionStore> authInfoProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLimitsService> userLimitsServiceProvider,
      Provider<AccountCreationService> accountCreationServiceProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    return new VpnSdk_MembersInjector(authenticatorProvider, vpnRouterProvider, updateAllProvider, getPopsProvider, getServersProvider, getProtocolsProvider, loadBalanceProvider, authInfoProvider, accountInfoProvider, fetchIpGeoProvider, geoInfoProvider, deviceInfoProvider, userLimitsServiceProvider, accountCreationServiceProvider, sdkConfigProvider);
  }

  /**
   * The annotation records the fully qualified target field. The setter writes that field
   * directly, so it must be visible from this package and must not be final.
   */
  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.accountCreationService")
  public static void injectAccountCreationService(VpnSdk instance,
      AccountCreationService accountCreationService) {
    instance.accountCreationService = accountCreationService;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.accountInfo")
  public static void injectAccountInfo(VpnSdk instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.authInfo")
  public static void injectAuthInfo(VpnSdk instance, AuthInfoEncryptionStore authInfo) {
    instance.authInfo = authInfo;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.authenticator")
  public static void injectAuthenticator(VpnSdk instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.deviceInfo")
  public static void injectDeviceInfo(VpnSdk instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.fetchIpGeo")
  public static void injectFetchIpGeo(VpnSdk instance, FetchIpGeo fetchIpGeo) {
    // Setters store whatever they receive, including null, with no check.
    instance.fetchIpGeo = fetchIpGeo;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.geoInfo")
  public static void injectGeoInfo(VpnSdk instance, GeoInfo geoInfo) {
    instance.geoInfo = geoInfo;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.getPops")
  public static void injectGetPops(VpnSdk instance, GetPops getPops) {
    // Like the other setters, this one overwrites any value already in the field.
    instance.getPops = getPops;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.getProtocols")
  public static void injectGetProtocols(VpnSdk instance, GetProtocols getProtocols) {
    instance.getProtocols = getProtocols;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.getServers")
  public static void injectGetServers(VpnSdk instance, GetServers getServers) {
    instance.getServers = getServers;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.loadBalance")
  public static void injectLoadBalance(VpnSdk instance, CountryPriorityLoadBalance loadBalance) {
    instance.loadBalance = loadBalance;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.sdkConfig")
  public static void injectSdkConfig(VpnSdk instance, SdkConfig sdkConfig) {
    instance.sdkConfig = sdkConfig;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.updateAll")
  public static void injectUpdateAll(VpnSdk instance, UpdateAll updateAll) {
    instance.updateAll = updateAll;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.userLimitsService")
  public static void injectUserLimitsService(VpnSdk instance,
      UserLimitsService userLimitsService) {
    instance.userLimitsService = userLimitsService;
  }

  @InjectedFieldSignature("com.cyvano.vpn.sdk.VpnSdk.vpnRouter")
  public static void injectVpnRouter(VpnSdk instance, VpnRouter vpnRouter) {
    // vpnRouter is the second field set by injectMembers, right after the authenticator.
    instance.vpnRouter = vpnRouter;
  }
}
