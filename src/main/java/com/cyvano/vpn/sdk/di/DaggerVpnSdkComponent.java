/*
 * Builds the VPN SDK's object graph from five modules and fills a VpnSdk instance's fields through
 * inject. The Builder collects the modules; only VpnSdkModule is required, and the rest get
 * defaults. The constructor then runs initialize once, which creates a chain of Provider fields in
 * dependency order. Ten of those providers are wrapped with DoubleCheck.provider, so each of those
 * objects is created once per component. The private getters, by contrast, build new object trees
 * on each call, and injectVpnSdk draws on both.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.IDatabase;
import com.cyvano.db.sqlite.MigrationManager;
import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.ApiRequest;
import com.cyvano.http.api.ApiRequest_Factory;
import com.cyvano.http.api.AuthRequestExecutorFunction;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.http.api.GetConfiguration_Factory;
import com.cyvano.http.api.RequestExecutorFunction;
import com.cyvano.http.api.RequestExecutorFunction_Factory;
import com.cyvano.http.api.ResponseFunction;
import com.cyvano.http.connectivity.INetworkStateProvider;
import com.cyvano.vpn.core.VpnRouter;
import com.cyvano.vpn.core.VpnRouter_Factory;
import com.cyvano.vpn.core.VpnStatusManager;
import com.cyvano.vpn.core.VpnStatusManager_Factory;
import com.cyvano.vpn.core.connection.VpnConnectionFactory;
import com.cyvano.vpn.core.connection.VpnConnectionFactory_Factory;
import com.cyvano.vpn.core.connection.VpnGeoManager;
import com.cyvano.vpn.core.connection.VpnGeoManager_Factory;
import com.cyvano.vpn.core.wireguard.api.WireGuardEndpoint;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.db.sqlite.dao.PopDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao_Factory;
import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction;
import com.cyvano.vpn.http.api.error.LoginErrorFunction_Factory;
import com.cyvano.vpn.http.api.error.LogoutErrorFunction_Factory;
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction;
import com.cyvano.vpn.http.api.error.ServerErrorFunction;
import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo_Factory;
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction_Factory;
import com.cyvano.vpn.http.api.login.AccountUpdateFunction;
import com.cyvano.vpn.http.api.login.AccountUpdateFunction_Factory;
import com.cyvano.vpn.http.api.login.Authenticator;
import com.cyvano.vpn.http.api.login.Authenticator_Factory;
import com.cyvano.vpn.http.api.login.LoginRequestManager;
import com.cyvano.vpn.http.api.login.LoginRequestManager_Factory;
import com.cyvano.vpn.http.api.login.LoginUpdateFunction;
import com.cyvano.vpn.http.api.login.LoginUpdateFunction_Factory;
import com.cyvano.vpn.http.api.login.LogoutUpdateFunction;
import com.cyvano.vpn.http.api.login.LogoutUpdateFunction_Factory;
import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.di.VpnApiModule;
import com.cyvano.vpn.http.di.VpnApiModule_ProvideAuthRequestExecutorFunctionFactory;
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction;
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction_Factory;
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetPops_Factory;
import com.cyvano.vpn.http.interactor.get.GetProtocols;
import com.cyvano.vpn.http.interactor.get.GetProtocols_Factory;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.get.GetServers_Factory;
import com.cyvano.vpn.http.interactor.store.StoreCapacity;
import com.cyvano.vpn.http.interactor.store.StoreCapacity_Factory;
import com.cyvano.vpn.http.interactor.store.StorePops;
import com.cyvano.vpn.http.interactor.store.StorePops_Factory;
import com.cyvano.vpn.http.interactor.store.StoreProtocols;
import com.cyvano.vpn.http.interactor.store.StoreProtocols_Factory;
import com.cyvano.vpn.http.interactor.store.StoreServers;
import com.cyvano.vpn.http.interactor.store.StoreServers_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateAll;
import com.cyvano.vpn.http.interactor.update.UpdateCapacity;
import com.cyvano.vpn.http.interactor.update.UpdateCapacity_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;
import com.cyvano.vpn.http.interactor.update.UpdatePops;
import com.cyvano.vpn.http.interactor.update.UpdatePops_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateProtocols;
import com.cyvano.vpn.http.interactor.update.UpdateProtocols_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateServers;
import com.cyvano.vpn.http.interactor.update.UpdateServers_Factory;
import com.cyvano.vpn.loadbalance.CountryPriorityLoadBalance;
import com.cyvano.vpn.loadbalance.PopToDistanceFunction;
import com.cyvano.vpn.sdk.VpnSdk;
import com.cyvano.vpn.sdk.VpnSdk_MembersInjector;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.features.create.data.datasource.AccountCreationDataSource;
import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository;
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway;
import com.cyvano.vpn.sdk.features.create.domain.service.AccountCreationService;
import com.cyvano.vpn.sdk.store.AccountInfoStore;
import com.cyvano.vpn.sdk.store.AccountInfoStore_Factory;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore_Factory;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;
import com.cyvano.vpn.sdk.store.DeviceInfoStore_Factory;
import com.cyvano.vpn.sdk.store.GeoInfoStore;
import com.cyvano.vpn.sdk.store.GeoInfoStore_Factory;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Suppresses unchecked and raw-type warnings from the generic provider and factory wiring below,
 * along with the two extra keys listed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVpnSdkComponent implements VpnSdkComponent {
  // Modules kept as fields because the private getters below call their provider methods directly
  // on every call; the WireGuard module has no field because only initialize uses it.
  private final VpnSdkModule vpnSdkModule;

  private final VpnApiModule vpnApiModule;

  private final VpnSdkLimitsModule vpnSdkLimitsModule;

  private final VpnSdkAccountModule vpnSdkAccountModule;

  // Not memoized, so each get asks VpnSdkModule for the context again; the getters bypass this
  // field and call the static module method instead.
  private Provider<Context> provideContextProvider;

  // Unscoped, but its only consumer is the memoized DeviceInfo provider, so the DeviceInfo it
  // feeds is built from a single DeviceInfoStore.
  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  // Memoized with DoubleCheck, so the device, auth, account and geo stores and the device-info
  // repository all wrap this one SharedPreferences instance, even when the store objects
  // themselves are new.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Memoized VPN API configuration read by the HTTP client, login requests, the WireGuard endpoint
  // and the connection factory, so all of them see the same object.
  private Provider<VpnApiConfiguration> provideVpnApiConfigurationProvider;

  // GetConfiguration wrapper used only by LoginRequestManager; the getters build their own
  // GetConfiguration instances instead of reading this field.
  private Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<LoginRequestManager> loginRequestManagerProvider;

  // Memoized client; every RequestExecutorFunction, whether built by the provider chain or by a
  // getter, receives this same OkHttpClient.
  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<INetworkStateProvider> provideNetworkStateProvider;

  private Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private Provider<ResponseFunction> provideResponseFunctionProvider;

  // Unauthenticated request chain used for login, logout and IP geolocation; authenticated server
  // and protocol fetches instead use ApiAuthRequest objects built in the getters.
  private Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private Provider<LoginUpdateFunction> loginUpdateFunctionProvider;

  private Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider;

  // Unscoped: each get builds a new AuthInfoEncryptionStore over the shared preferences and asks
  // the module for AuthInfo again.
  private Provider<AuthInfo> provideAuthInfoProvider;

  private Provider<AccountInfoStore> accountInfoStoreProvider;

  private Provider<AccountInfo> provideAccountInfoProvider;

  private Provider<AccountUpdateFunction> accountUpdateFunctionProvider;

  private Provider<LogoutUpdateFunction> logoutUpdateFunctionProvider;

  // Memoized, so the login manager and the three update functions it receives are created once, on
  // the first read of this provider.
  private Provider<Authenticator> authenticatorProvider;

  private Provider<IDatabase> provideDatabaseProvider;

  private Provider<MigrationManager> provideMigrationManagerProvider;

  // Memoized database access shared by every get, store and update object, whether built through
  // providers or through getters.
  private Provider<GetDatabase> provideGetDatabaseProvider;

  private Provider<ServerJoinDao> serverJoinDaoProvider;

  private Provider<GetServers> getServersProvider;

  private Provider<StoreServers> storeServersProvider;

  private Provider<UpdateServers> updateServersProvider;

  private Provider<VpnStatusManager> vpnStatusManagerProvider;

  private Provider<GetProtocols> getProtocolsProvider;

  // Holds the SdkConfig despite its name; memoized, so the WireGuard endpoint, account creation,
  // user limits and the injected VpnSdk all get one instance.
  private Provider<SdkConfig> provideApiConfigurationProvider;

  private Provider<WireGuardEndpoint> providesWireGuardApiProvider;

  private Provider<VpnConnectionFactory> vpnConnectionFactoryProvider;

  private Provider<PopJoinDao> popJoinDaoProvider;

  private Provider<GetPops> getPopsProvider;

  private Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider;

  private Provider<GeoInfoStore> geoInfoStoreProvider;

  private Provider<GeoInfo> provideGeoInfoProvider;

  private Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider;

  private Provider<IpGeoConfiguration> provideIpGeoConfigurationProvider;

  // Second GetConfiguration provider, over the IP geolocation configuration, used only by the
  // FetchIpGeo provider that feeds VpnGeoManager.
  private Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider2;

  private Provider<FetchIpGeo> fetchIpGeoProvider;

  private Provider<VpnGeoManager> vpnGeoManagerProvider;

  // Memoized router; its status manager, connection factory, server-to-pop join and geo manager
  // are built once, when it is first read, and stay tied to it.
  private Provider<VpnRouter> vpnRouterProvider;

  // Assigned near the end of initialize; getUpdateDatabase reads this and the server, protocol and
  // capacity update providers only when called, which happens after construction, so all four are
  // set by then.
  private Provider<UpdatePops> updatePopsProvider;

  private Provider<StorePops> storePopsProvider;

  private Provider<UpdateProtocols> updateProtocolsProvider;

  private Provider<StoreProtocols> storeProtocolsProvider;

  private Provider<UpdateCapacity> updateCapacityProvider;

  private Provider<StoreCapacity> storeCapacityProvider;

  private DaggerVpnSdkComponent(VpnSdkModule vpnSdkModuleParam, VpnApiModule vpnApiModuleParam,
      VpnSdkLimitsModule vpnSdkLimitsModuleParam,
      VpnSdkWireGuardModule vpnSdkWireGuardModuleParam,
      VpnSdkAccountModule vpnSdkAccountModuleParam) {
    this.vpnSdkModule = vpnSdkModuleParam;
    this.vpnApiModule = vpnApiModuleParam;
    this.vpnSdkLimitsModule = vpnSdkLimitsModuleParam;
    this.vpnSdkAccountModule = vpnSdkAccountModuleParam;
    // Runs last so that every provider field is assigned before the component is returned from
    // Builder.build.
    initialize(vpnSdkModuleParam, vpnApiModuleParam, vpnSdkLimitsModuleParam,
        vpnSdkWireGuardModuleParam, vpnSdkAccountModuleParam);

  }

  // Callers must set at least vpnSdkModule on the returned Builder before calling build.
  public static Builder builder() {
    return new Builder();
  }

  // Each DAO getter returns a new object per call, and ServerJoinDao gets its own new ServerDao
  // rather than a shared one.
  private ServerDao getServerDao() {
    return new ServerDao();
  }

  private ServerJoinDao getServerJoinDao() {
    return new ServerJoinDao(getServerDao());
  }

  private PopDao getPopDao() {
    return new PopDao();
  }

  private PopJoinDao getPopJoinDao() {
    return new PopJoinDao(getPopDao());
  }

  // The distance function receives the GeoInfo from its own getGeoInfo call, separate from any
  // other caller's.
  private PopToDistanceFunction getPopToDistanceFunction() {
    return new PopToDistanceFunction(getGeoInfo());
  }

  // Calls the module method directly with a new GeoInfoStore each time; the store wraps the
  // memoized preferences.
  private GeoInfo getGeoInfo() {
    return VpnSdkModule_ProvideGeoInfoFactory.provideGeoInfo(vpnSdkModule, getGeoInfoStore());
  }

  private GeoInfoStore getGeoInfoStore() {
    return new GeoInfoStore(provideSharedPreferencesProvider.get());
  }

  // getGeoInfo runs twice here, once inside getPopToDistanceFunction and once directly. GetServers
  // and GetPops are new objects that share only the memoized GetDatabase.
  private CountryPriorityLoadBalance getCountryPriorityLoadBalance() {
    return new CountryPriorityLoadBalance(getGetServers(), getGetPops(),
        getPopToDistanceFunction(), getGeoInfo());
  }

  // Uses the static module context call and the memoized preferences, so each new encryption store
  // reads the same preferences object.
  private AuthInfoEncryptionStore getAuthInfoEncryptionStore() {
    return new AuthInfoEncryptionStore(VpnSdkModule_ProvideContextFactory.provideContext(vpnSdkModule), provideSharedPreferencesProvider.get());
  }

  // getVpnAuthRequestExecutorFunction and getExternalUserLimitsGateway each call this separately,
  // so each receives its own AuthInfo built over a fresh encryption store.
  private AuthInfo getAuthInfo() {
    return VpnSdkModule_ProvideAuthInfoFactory.provideAuthInfo(vpnSdkModule, getAuthInfoEncryptionStore());
  }

  private AccountInfoStore getAccountInfoStore() {
    return new AccountInfoStore(provideSharedPreferencesProvider.get());
  }

  private AccountInfo getAccountInfo() {
    return VpnSdkModule_ProvideAccountInfoFactory.provideAccountInfo(vpnSdkModule, getAccountInfoStore());
  }

  // New GetServers per call, with its own ServerJoinDao and a second, separate ServerDao.
  private GetServers getGetServers() {
    return new GetServers(provideGetDatabaseProvider.get(), getServerJoinDao(), getServerDao());
  }

  private GetProtocols getGetProtocols() {
    // Built through the static newInstance with the memoized GetDatabase and a new ProtocolDao.
    return GetProtocols_Factory.newInstance(provideGetDatabaseProvider.get(), getProtocolDao());
  }

  private ProtocolDao getProtocolDao() {
    return new ProtocolDao();
  }

  // IP lookup assembled from fresh parts: a configuration wrapper, an unauthenticated request and
  // a geo update function over a new GeoInfo.
  private FetchIpGeo getFetchIpGeo() {
    return new FetchIpGeo(getGetConfigurationOfIpGeoConfiguration(), getApiRequestOfResponseError(), getIpGeoUpdateFunction());
  }

  private GetConfiguration<IpGeoConfiguration> getGetConfigurationOfIpGeoConfiguration() {
    return GetConfiguration_Factory.newInstance((IpGeoConfiguration) provideIpGeoConfigurationProvider.get());
  }

  // Unauthenticated request: a new executor over the shared OkHttpClient, plus the module's
  // response function obtained on each call.
  private ApiRequest<ResponseError> getApiRequestOfResponseError() {
    return new ApiRequest<ResponseError>(getRequestExecutorFunction(), VpnSdkModule_ProvideResponseFunctionFactory.provideResponseFunction(vpnSdkModule));
  }

  private RequestExecutorFunction getRequestExecutorFunction() {
    return new RequestExecutorFunction(provideOkHttpProvider.get(), getINetworkStateProvider());
  }

  // Fresh network-state provider per call, built from the module context; the request executor
  // consults it alongside the HTTP client.
  private INetworkStateProvider getINetworkStateProvider() {
    return VpnSdkModule_ProvideNetworkStateProviderFactory.provideNetworkStateProvider(vpnSdkModule, VpnSdkModule_ProvideContextFactory.provideContext(vpnSdkModule));
  }

  private IpGeoUpdateFunction getIpGeoUpdateFunction() {
    return new IpGeoUpdateFunction(getGeoInfo());
  }

  // Each call wraps the four update providers in new DoubleCheck.lazy handles. Each update object
  // is then built only when its handle is first read, and reused through that handle. A second
  // UpdateDatabase gets its own handles and therefore its own update objects.
  private UpdateDatabase getUpdateDatabase() {
    return new UpdateDatabase(DoubleCheck.lazy(updateServersProvider), DoubleCheck.lazy(updatePopsProvider), DoubleCheck.lazy(updateProtocolsProvider), DoubleCheck.lazy(updateCapacityProvider));
  }

  // Combines protocol and server fetches with the full database update; UpdateAllIfEmptyFunction
  // receives the same three kinds of parts, but as distinct instances.
  private ApiUpdateFunction getApiUpdateFunction() {
    return new ApiUpdateFunction(getFetchProtocols(), getFetchServers(), getUpdateAllFunction());
  }

  // Authenticated fetch: ApiAuthRequest carries AuthInfo into the executor, and a
  // protocol-specific error function maps failures.
  private FetchProtocols getFetchProtocols() {
    return new FetchProtocols(getGetConfigurationOfVpnApiConfiguration(), getApiAuthRequestOfResponseError(), getProtocolErrorFunction());
  }

  private GetConfiguration<VpnApiConfiguration> getGetConfigurationOfVpnApiConfiguration() {
    return GetConfiguration_Factory.newInstance(provideVpnApiConfigurationProvider.get());
  }

  // Pairs the authenticated executor with the same kind of response function that unauthenticated
  // requests use.
  private ApiAuthRequest<ResponseError> getApiAuthRequestOfResponseError() {
    return new ApiAuthRequest<ResponseError>(getAuthRequestExecutorFunction(), VpnSdkModule_ProvideResponseFunctionFactory.provideResponseFunction(vpnSdkModule));
  }

  // VpnApiModule is used only here, to expose the VPN-specific executor as the generic
  // AuthRequestExecutorFunction.
  private AuthRequestExecutorFunction getAuthRequestExecutorFunction() {
    return VpnApiModule_ProvideAuthRequestExecutorFunctionFactory.provideAuthRequestExecutorFunction(vpnApiModule, getVpnAuthRequestExecutorFunction());
  }

  // Wraps a new plain executor together with a fresh AuthInfo, so each authenticated request
  // object gets auth state built at the time of this call.
  private VpnAuthRequestExecutorFunction getVpnAuthRequestExecutorFunction() {
    return new VpnAuthRequestExecutorFunction(getRequestExecutorFunction(), getAuthInfo());
  }

  private ProtocolErrorFunction getProtocolErrorFunction() {
    return new ProtocolErrorFunction();
  }

  // Same authenticated path as getFetchProtocols, with a server-specific error function.
  private FetchServers getFetchServers() {
    return new FetchServers(getGetConfigurationOfVpnApiConfiguration(), getApiAuthRequestOfResponseError(), getServerErrorFunction());
  }

  private ServerErrorFunction getServerErrorFunction() {
    return new ServerErrorFunction();
  }

  // Receives its own FetchProtocols, FetchServers and UpdateAllFunction, separate from those held
  // by getApiUpdateFunction's result.
  private UpdateAllIfEmptyFunction getUpdateAllIfEmptyFunction() {
    return new UpdateAllIfEmptyFunction(getFetchProtocols(), getFetchServers(), getUpdateAllFunction());
  }

  private UpdateAllFunction getUpdateAllFunction() {
    return new UpdateAllFunction(getUpdateDatabase());
  }

  // Seeding goes through the module with the context and a new UpdateAllFunction, so seeded data
  // passes through the same UpdateDatabase path as data fetched from the API.
  private SeedDatabaseFunction getSeedDatabaseFunction() {
    return VpnSdkModule_ProvideSeedDatabaseFactory.provideSeedDatabase(vpnSdkModule, VpnSdkModule_ProvideContextFactory.provideContext(vpnSdkModule), getUpdateAllFunction());
  }

  // The country-name update uses its own new DeviceInfoStore, not the one behind the memoized
  // DeviceInfo; both wrap the same preferences.
  private PopCountryNameUpdateFunction getPopCountryNameUpdateFunction() {
    return VpnSdkModule_ProvidePopCountryNameUpdateFactory.providePopCountryNameUpdate(vpnSdkModule, getDeviceInfoStore());
  }

  private DeviceInfoStore getDeviceInfoStore() {
    return new DeviceInfoStore(provideSharedPreferencesProvider.get());
  }

  // Assembles seven collaborators around the shared GetDatabase. Tracing the calls, UpdateDatabase
  // is built five times: via getApiUpdateFunction, getApiUpdateServersFunction,
  // getApiUpdateProtocolsFunction, getUpdateAllIfEmptyFunction and getSeedDatabaseFunction. Each
  // copy has its own lazy update handles.
  private UpdateAll getUpdateAll() {
    return new UpdateAll(provideGetDatabaseProvider.get(), getApiUpdateFunction(), getApiUpdateServersFunction(), getApiUpdateProtocolsFunction(), getUpdateAllIfEmptyFunction(), getSeedDatabaseFunction(), getPopCountryNameUpdateFunction());
  }

  private ApiUpdateServersFunction getApiUpdateServersFunction() {
    return new ApiUpdateServersFunction(getFetchServers(), getUpdateDatabase());
  }

  private ApiUpdateProtocolsFunction getApiUpdateProtocolsFunction() {
    return new ApiUpdateProtocolsFunction(getFetchProtocols(), getUpdateDatabase());
  }

  private GetPops getGetPops() {
    return new GetPops(provideGetDatabaseProvider.get(), getPopJoinDao());
  }

  // The account module gets the memoized preferences directly rather than through a store class.
  private DeviceInfoRepository getDeviceInfoRepository() {
    return VpnSdkAccountModule_ProvidesDeviceInfoRepositoryFactory.providesDeviceInfoRepository(vpnSdkAccountModule, provideSharedPreferencesProvider.get());
  }

  private AccountCreationDataSource getAccountCreationDataSource() {
    // The account-creation and user-limits data sources both read the memoized SdkConfig.
    return VpnSdkAccountModule_ProvidesAccountCreationApiDataSourceFactory.providesAccountCreationApiDataSource(vpnSdkAccountModule, provideApiConfigurationProvider.get());
  }

  // Requested from the limits module on every call; the account-creation gateway uses it as well
  // as the limits gateway.
  private Gson getGson() {
    return VpnSdkLimitsModule_ProvidesDefaultGsonFactory.providesDefaultGson(vpnSdkLimitsModule);
  }

  private ExternalAccountCreationGateway getExternalAccountCreationGateway() {
    return VpnSdkAccountModule_ProvidesExternalAccountCreationGatewayFactory.providesExternalAccountCreationGateway(vpnSdkAccountModule, getAccountCreationDataSource(), getGson());
  }

  private AccountCreationService getAccountCreationService() {
    // Reads the TV flag straight from VpnSdkModule on each call, not through a provider.
    return VpnSdkAccountModule_ProvidesAccountCreationServiceFactory.providesAccountCreationService(vpnSdkAccountModule, getExternalAccountCreationGateway(), vpnSdkModule.providesIsDeviceTv(), getDeviceInfoRepository());
  }

  private UserLimitsDataSource getUserLimitsDataSource() {
    return VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory.providesInAppPurchaseAPIDataSource(vpnSdkLimitsModule, provideApiConfigurationProvider.get());
  }

  private ExternalUserLimitsGateway getExternalUserLimitsGateway() {
    // Combines the limits data source, Gson, a fresh AuthInfo and the memoized SdkConfig, which it
    // also reaches through the data source.
    return VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory.providesExternalPurchaseGateway(vpnSdkLimitsModule, getUserLimitsDataSource(), getGson(), getAuthInfo(), provideApiConfigurationProvider.get());
  }

  private UserLimitsService getUserLimitsService() {
    return VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory.providesPurchaseItemService(vpnSdkLimitsModule, getExternalUserLimitsGateway());
  }

  // Fills the VpnSdk fields in a fixed order. Authenticator, VpnRouter, DeviceInfo and SdkConfig
  // come from memoized providers; every other value is built fresh by a getter. For example,
  // injecting two VpnSdk objects gives both the same Authenticator and VpnRouter, but two distinct
  // GetPops, GetServers and UpdateAll graphs.
  private VpnSdk injectVpnSdk(VpnSdk instance) {
    VpnSdk_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    VpnSdk_MembersInjector.injectVpnRouter(instance, vpnRouterProvider.get());
    VpnSdk_MembersInjector.injectUpdateAll(instance, getUpdateAll());
    VpnSdk_MembersInjector.injectGetPops(instance, getGetPops());
    VpnSdk_MembersInjector.injectGetServers(instance, getGetServers());
    VpnSdk_MembersInjector.injectGetProtocols(instance, getGetProtocols());
    // The load balancer builds its own GetServers and GetPops, separate from the ones injected on
    // the two lines above.
    VpnSdk_MembersInjector.injectLoadBalance(instance, getCountryPriorityLoadBalance());
    VpnSdk_MembersInjector.injectAuthInfo(instance, getAuthInfoEncryptionStore());
    VpnSdk_MembersInjector.injectAccountInfo(instance, getAccountInfo());
    VpnSdk_MembersInjector.injectFetchIpGeo(instance, getFetchIpGeo());
    VpnSdk_MembersInjector.injectGeoInfo(instance, getGeoInfo());
    // The same DeviceInfo object that the connection factory, login manager and pop updates
    // receive, because its provider is memoized.
    VpnSdk_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
    VpnSdk_MembersInjector.injectUserLimitsService(instance, getUserLimitsService());
    VpnSdk_MembersInjector.injectAccountCreationService(instance, getAccountCreationService());
    VpnSdk_MembersInjector.injectSdkConfig(instance, provideApiConfigurationProvider.get());
    return instance;
  }

  // Assigns providers in dependency order. Each factory's create call captures the provider fields
  // passed to it at that moment, so a field must be assigned before any line that passes it on.
  // Moving a line above one of its inputs would hand that factory a null provider.
  private void initialize(final VpnSdkModule vpnSdkModuleParam, final VpnApiModule vpnApiModuleParam,
      final VpnSdkLimitsModule vpnSdkLimitsModuleParam,
      final VpnSdkWireGuardModule vpnSdkWireGuardModuleParam,
      final VpnSdkAccountModule vpnSdkAccountModuleParam) {
    // Unscoped; the module is asked for the context on every get.
    this.provideContextProvider = VpnSdkModule_ProvideContextFactory.create(vpnSdkModuleParam);
    // Set first because the stores below, and through them device info, auth info, account info
    // and geo info, all depend on it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(VpnSdkModule_ProvideSharedPreferencesFactory.create(vpnSdkModuleParam));
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(provideSharedPreferencesProvider);
    this.provideVpnApiConfigurationProvider = DoubleCheck.provider(VpnSdkModule_ProvideVpnApiConfigurationFactory.create(vpnSdkModuleParam));
    this.getConfigurationProvider = GetConfiguration_Factory.create(provideVpnApiConfigurationProvider);
    // Memoized so that one DeviceInfo is shared by login requests, the connection factory and pop
    // updates.
    this.provideDeviceInfoProvider = DoubleCheck.provider(VpnSdkModule_ProvideDeviceInfoFactory.create(vpnSdkModuleParam, deviceInfoStoreProvider));
    this.loginRequestManagerProvider = LoginRequestManager_Factory.create(getConfigurationProvider, provideDeviceInfoProvider);
    // The client is built from the memoized VPN API configuration, so both stay fixed after first
    // use.
    this.provideOkHttpProvider = DoubleCheck.provider(VpnSdkModule_ProvideOkHttpFactory.create(vpnSdkModuleParam, provideVpnApiConfigurationProvider));
    this.provideNetworkStateProvider = VpnSdkModule_ProvideNetworkStateProviderFactory.create(vpnSdkModuleParam, provideContextProvider);
    this.requestExecutorFunctionProvider = RequestExecutorFunction_Factory.create(provideOkHttpProvider, provideNetworkStateProvider);
    this.provideResponseFunctionProvider = VpnSdkModule_ProvideResponseFunctionFactory.create(vpnSdkModuleParam);
    this.apiRequestProvider = ApiRequest_Factory.create(requestExecutorFunctionProvider, provideResponseFunctionProvider);
    // Login and logout both go through the unauthenticated apiRequestProvider, each with its own
    // error function.
    this.loginUpdateFunctionProvider = LoginUpdateFunction_Factory.create(apiRequestProvider, LoginErrorFunction_Factory.create());
    this.authInfoEncryptionStoreProvider = AuthInfoEncryptionStore_Factory.create(provideContextProvider, provideSharedPreferencesProvider);
    this.provideAuthInfoProvider = VpnSdkModule_ProvideAuthInfoFactory.create(vpnSdkModuleParam, authInfoEncryptionStoreProvider);
    this.accountInfoStoreProvider = AccountInfoStore_Factory.create(provideSharedPreferencesProvider);
    this.provideAccountInfoProvider = VpnSdkModule_ProvideAccountInfoFactory.create(vpnSdkModuleParam, accountInfoStoreProvider);
    // Account updates combine AuthInfo and AccountInfo, each from an unscoped provider over a new
    // store object.
    this.accountUpdateFunctionProvider = AccountUpdateFunction_Factory.create(provideAuthInfoProvider, provideAccountInfoProvider);
    this.logoutUpdateFunctionProvider = LogoutUpdateFunction_Factory.create(apiRequestProvider, LogoutErrorFunction_Factory.create());
    // Memoizing the authenticator also fixes the single LoginRequestManager and update functions
    // it receives at first read.
    this.authenticatorProvider = DoubleCheck.provider(Authenticator_Factory.create(loginRequestManagerProvider, loginUpdateFunctionProvider, accountUpdateFunctionProvider, logoutUpdateFunctionProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(VpnSdkModule_ProvideDatabaseFactory.create(vpnSdkModuleParam));
    this.provideMigrationManagerProvider = VpnSdkModule_ProvideMigrationManagerFactory.create(vpnSdkModuleParam);
    // The database and GetDatabase are memoized; the migration manager is unscoped, so the
    // memoized GetDatabase reads it only while it is first being created.
    this.provideGetDatabaseProvider = DoubleCheck.provider(VpnSdkModule_ProvideGetDatabaseFactory.create(vpnSdkModuleParam, provideContextProvider, provideDatabaseProvider, provideMigrationManagerProvider));
    // Each get on these DAO factories returns a new ServerDao, so the join, store and update
    // objects never share one.
    this.serverJoinDaoProvider = ServerJoinDao_Factory.create(ServerDao_Factory.create());
    this.getServersProvider = GetServers_Factory.create(provideGetDatabaseProvider, serverJoinDaoProvider, ServerDao_Factory.create());
    this.storeServersProvider = StoreServers_Factory.create(ServerDao_Factory.create(), provideGetDatabaseProvider);
    this.updateServersProvider = UpdateServers_Factory.create(provideGetDatabaseProvider, storeServersProvider, ServerDao_Factory.create());
    // The status manager reads and updates servers through their providers; it is unscoped, but
    // here it is used only by the memoized router.
    this.vpnStatusManagerProvider = VpnStatusManager_Factory.create(getServersProvider, updateServersProvider);
    this.getProtocolsProvider = GetProtocols_Factory.create(provideGetDatabaseProvider, ProtocolDao_Factory.create());
    this.provideApiConfigurationProvider = DoubleCheck.provider(VpnSdkModule_ProvideApiConfigurationFactory.create(vpnSdkModuleParam));
    // The WireGuard module appears only here, which is why no field keeps it.
    this.providesWireGuardApiProvider = VpnSdkWireGuardModule_ProvidesWireGuardApiFactory.create(vpnSdkWireGuardModuleParam, provideVpnApiConfigurationProvider, provideApiConfigurationProvider);
    // The connection factory draws protocols, device info, the WireGuard endpoint, auth info and
    // the VPN API configuration from providers.
    this.vpnConnectionFactoryProvider = VpnConnectionFactory_Factory.create(getProtocolsProvider, provideDeviceInfoProvider, providesWireGuardApiProvider, provideAuthInfoProvider, provideVpnApiConfigurationProvider);
    this.popJoinDaoProvider = PopJoinDao_Factory.create(PopDao_Factory.create());
    this.getPopsProvider = GetPops_Factory.create(provideGetDatabaseProvider, popJoinDaoProvider);
    // The server-to-pop join reads pops through the GetPops provider created just above.
    this.serverToPopJoinFunctionProvider = ServerToPopJoinFunction_Factory.create(getPopsProvider);
    this.geoInfoStoreProvider = GeoInfoStore_Factory.create(provideSharedPreferencesProvider);
    this.provideGeoInfoProvider = VpnSdkModule_ProvideGeoInfoFactory.create(vpnSdkModuleParam, geoInfoStoreProvider);
    this.ipGeoUpdateFunctionProvider = IpGeoUpdateFunction_Factory.create(provideGeoInfoProvider);
    // Memoized IP geolocation configuration; getGetConfigurationOfIpGeoConfiguration reads the
    // same instance.
    this.provideIpGeoConfigurationProvider = DoubleCheck.provider(VpnSdkModule_ProvideIpGeoConfigurationFactory.create(vpnSdkModuleParam));
    this.getConfigurationProvider2 = GetConfiguration_Factory.create(provideIpGeoConfigurationProvider);
    // IP lookups run over the unauthenticated apiRequestProvider and pass their results to
    // IpGeoUpdateFunction, which is built over GeoInfo.
    this.fetchIpGeoProvider = FetchIpGeo_Factory.create(getConfigurationProvider2, apiRequestProvider, ipGeoUpdateFunctionProvider);
    this.vpnGeoManagerProvider = VpnGeoManager_Factory.create(provideGeoInfoProvider, fetchIpGeoProvider);
    // The router comes after all of its inputs because it needs the status manager, connection
    // factory, join function and geo manager already assigned.
    this.vpnRouterProvider = DoubleCheck.provider(VpnRouter_Factory.create(provideContextProvider, vpnStatusManagerProvider, vpnConnectionFactoryProvider, serverToPopJoinFunctionProvider, vpnGeoManagerProvider));
    // Each store provider is set before its update provider, because each update factory takes its
    // store; nothing above depends on these four, so they can come after the router.
    this.storePopsProvider = StorePops_Factory.create(PopDao_Factory.create(), provideGetDatabaseProvider);
    this.updatePopsProvider = UpdatePops_Factory.create(storePopsProvider, provideGetDatabaseProvider, PopDao_Factory.create(), provideDeviceInfoProvider);
    this.storeProtocolsProvider = StoreProtocols_Factory.create(ProtocolDao_Factory.create(), provideGetDatabaseProvider);
    this.updateProtocolsProvider = UpdateProtocols_Factory.create(storeProtocolsProvider);
    this.storeCapacityProvider = StoreCapacity_Factory.create(provideGetDatabaseProvider, CapacityDao_Factory.create());
    this.updateCapacityProvider = UpdateCapacity_Factory.create(storeCapacityProvider);
  }

  // The only public entry for injection; each call rebuilds every unscoped collaborator through
  // the getters.
  @Override
  public void inject(VpnSdk vpnSdk) {
    injectVpnSdk(vpnSdk);
  }

  // Collects modules before construction. Each setter rejects null through checkNotNull, which
  // throws NullPointerException, and calling a setter again replaces the earlier module.
  public static final class Builder {
    private VpnSdkModule vpnSdkModule;

    private VpnApiModule vpnApiModule;

    private VpnSdkLimitsModule vpnSdkLimitsModule;

    private VpnSdkWireGuardModule vpnSdkWireGuardModule;

    private VpnSdkAccountModule vpnSdkAccountModule;

    private Builder() {
    }

    public Builder vpnSdkModule(VpnSdkModule vpnSdkModule) {
      this.vpnSdkModule = Preconditions.checkNotNull(vpnSdkModule);
      return this;
    }

    public Builder vpnApiModule(VpnApiModule vpnApiModule) {
      this.vpnApiModule = Preconditions.checkNotNull(vpnApiModule);
      return this;
    }

    public Builder vpnSdkLimitsModule(VpnSdkLimitsModule vpnSdkLimitsModule) {
      this.vpnSdkLimitsModule = Preconditions.checkNotNull(vpnSdkLimitsModule);
      return this;
    }

    public Builder vpnSdkWireGuardModule(VpnSdkWireGuardModule vpnSdkWireGuardModule) {
      this.vpnSdkWireGuardModule = Preconditions.checkNotNull(vpnSdkWireGuardModule);
      return this;
    }

    public Builder vpnSdkAccountModule(VpnSdkAccountModule vpnSdkAccountModule) {
      this.vpnSdkAccountModule = Preconditions.checkNotNull(vpnSdkAccountModule);
      return this;
    }

    /**
     * Requires vpnSdkModule and throws IllegalStateException when it is missing; every other
     * module falls back to a new default instance. For example, builder().vpnSdkModule(m).build()
     * creates four default modules, while builder().build() throws. Each build call makes a new
     * component, so memoized objects are per component, not global.
     */
    public VpnSdkComponent build() {
      Preconditions.checkBuilderRequirement(vpnSdkModule, VpnSdkModule.class);
      if (vpnApiModule == null) {
        this.vpnApiModule = new VpnApiModule();
      }
      if (vpnSdkLimitsModule == null) {
        this.vpnSdkLimitsModule = new VpnSdkLimitsModule();
      }
      if (vpnSdkWireGuardModule == null) {
        this.vpnSdkWireGuardModule = new VpnSdkWireGuardModule();
      }
      if (vpnSdkAccountModule == null) {
        this.vpnSdkAccountModule = new VpnSdkAccountModule();
      }
      return new DaggerVpnSdkComponent(vpnSdkModule, vpnApiModule, vpnSdkLimitsModule, vpnSdkWireGuardModule, vpnSdkAccountModule);
    }
  }
}
