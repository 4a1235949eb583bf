/*
 * Central Dagger module holding the Application and SdkConfig passed at construction. It exposes
 * that one SdkConfig as SdkConfig, VpnApiConfiguration and IpGeoConfiguration, and binds concrete
 * stores to the AccountInfo, AuthInfo, DeviceInfo and GeoInfo interfaces. It also provides the
 * table set, migrations, network-state provider, shared preferences and the main OkHttpClient.
 * Singleton providers are kept for the component's lifetime, while the rest run again on each
 * injection. It defines the qualifier string for the TV-device flag that VpnSdkAccountModule
 * consumes.
 */
package com.cyvano.vpn.sdk.di

import android.app.Application
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import com.cyvano.db.sqlite.DatabaseImpl
import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.db.sqlite.IDatabase
import com.cyvano.db.sqlite.MigrationManager
import com.cyvano.http.api.ResponseFunction
import com.cyvano.http.connectivity.ConnectivityNetworkStateProvider
import com.cyvano.http.connectivity.INetworkStateProvider
import com.cyvano.vpn.db.sqlite.tables.FavoriteTable
import com.cyvano.vpn.db.sqlite.tables.PingTable
import com.cyvano.vpn.db.sqlite.tables.PopTable
import com.cyvano.vpn.db.sqlite.tables.ProtocolTable
import com.cyvano.vpn.db.sqlite.tables.ServerProtocolTable
import com.cyvano.vpn.db.sqlite.tables.ServerStatusTable
import com.cyvano.vpn.db.sqlite.tables.ServerTable
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.interactors.FetchDiskResources
import com.cyvano.vpn.http.api.interceptors.AppInfoUserAgentInterceptor
import com.cyvano.vpn.http.api.interceptors.ClientInterceptor
import com.cyvano.vpn.http.api.interceptors.LoggingInterceptor
import com.cyvano.vpn.http.api.interceptors.PlatformInterceptor
import com.cyvano.vpn.http.api.interceptors.ServersListInterceptor
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction
import com.cyvano.vpn.sdk.config.DatabaseConfig.DB_NAME
import com.cyvano.vpn.sdk.config.DatabaseConfig.DB_VERSION
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.extension.toHttpUrlMirrors
import com.cyvano.vpn.sdk.migration.ProtocolExpansionMigration
import com.cyvano.vpn.sdk.store.AccountInfoStore
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore
import com.cyvano.vpn.sdk.store.DeviceInfoStore
import com.cyvano.vpn.sdk.store.GeoInfoStore
import com.cyvano.vpn.sdk.util.DeviceInfoUtil
import com.vallazo.okinterceptors.interceptor.RetryWithMirrorsInterceptor
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class VpnSdkModule(
    private val application: Application,
    private val config: SdkConfig
) {

    @Provides
    @Singleton
    fun provideDatabase(): IDatabase {
        // Provided as a singleton, so these addTable calls run once and GetDatabase receives this
        // same instance.
        val database: IDatabase = DatabaseImpl(DB_NAME, DB_VERSION).apply {
            addTable(ServerTable())
            addTable(PopTable())
            addTable(ProtocolTable())
            addTable(ServerProtocolTable())
            addTable(FavoriteTable())
            addTable(ServerStatusTable())
            addTable(PingTable())
        }
        return database
    }

    @Provides
    fun provideMigrationManager(): MigrationManager {
        // Lists only ProtocolExpansionMigration; the provider is unscoped, but the singleton
        // GetDatabase keeps the instance created when it was first built.
        return MigrationManager(
            listOf(
                ProtocolExpansionMigration()
            )
        )
    }

    @Provides
    fun provideNetworkStateProvider(context: Context): INetworkStateProvider {
        // The Context is the Application from provideContext, so this is the application-wide
        // connectivity service.
        val connManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return ConnectivityNetworkStateProvider(connManager)
    }

    @Provides
    @Singleton
    fun provideOkHttp(configuration: VpnApiConfiguration): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(
                AppInfoUserAgentInterceptor(
                    appId = config.accountName,
                    version = config.version
                )
            )
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(
                RetryWithMirrorsInterceptor(
                    mirrors = configuration.apiHostMirrorConfiguration.toHttpUrlMirrors(),
                    breakingHttpCodes = configuration.apiHostMirrorConfiguration.httpBreakingCodes
                )
            )
            .addInterceptor(
                ClientInterceptor(config.accountName, config.version)
            )
            .addInterceptor(PlatformInterceptor())
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(
                ServersListInterceptor(configuration.apiServerListEndpoint + "?simple_type=true")
            )
            .build()
    }

    @Provides
    fun providePopCountryNameUpdate(deviceInfo: DeviceInfoStore): PopCountryNameUpdateFunction {
        // Builds the Locale from the language and country DeviceInfoStore returns at injection
        // time, so later injections pick up a changed device language.
        return PopCountryNameUpdateFunction(
            Locale(deviceInfo.getDeviceLanguage(), deviceInfo.getLanguageCountry())
        )
    }

    @Provides
    fun provideSeedDatabase(context: Context, updateAllFunction: UpdateAllFunction): SeedDatabaseFunction {
        // FetchDiskResources is created here rather than injected, so each SeedDatabaseFunction
        // gets its own.
        return SeedDatabaseFunction(
            context = context,
            updateAllFunc = updateAllFunction,
            fetchDisk = FetchDiskResources()
        )
    }

    // Interfaces

    @Provides
    fun provideAccountInfo(accountInfoStore: AccountInfoStore): AccountInfo {
        // Returns the store itself, so AccountInfo consumers share whatever state AccountInfoStore
        // holds.
        return accountInfoStore
    }

    @Provides
    @Singleton
    fun provideApiConfiguration(): SdkConfig {
        // Returns the object given to the module, so changes to its var fields are seen through
        // SdkConfig, VpnApiConfiguration and IpGeoConfiguration alike.
        return config
    }

    @Provides
    fun provideAuthInfo(authInfoEncryptionStore: AuthInfoEncryptionStore): AuthInfo {
        return authInfoEncryptionStore
    }

    @Provides
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(deviceInfo: DeviceInfoStore): DeviceInfo {
        return deviceInfo
    }

    @Provides
    fun provideGeoInfo(geoInfoStore: GeoInfoStore): GeoInfo {
        return geoInfoStore
    }

    @Provides
    @Singleton
    fun provideGetDatabase(context: Context, database: IDatabase, migrationManager: MigrationManager): GetDatabase {
        return GetDatabase(context, database, migrationManager)
    }

    @Provides
    @Singleton
    fun provideIpGeoConfiguration(): IpGeoConfiguration {
        return config
    }

    @Provides
    fun provideResponseFunction(): ResponseFunction {
        return ResponseFunction()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // The Application's default preferences file; DeviceInfoSharedPrefsRepository in
        // VpnSdkAccountModule is built on this same singleton.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    fun provideVpnApiConfiguration(): VpnApiConfiguration {
        return config
    }

    /**
     * Unscoped, so DeviceInfoUtil.isTV runs again on each injection.
     */
    @Provides
    @Named(IS_DEVICE_TV_PROPERTY)
    fun providesIsDeviceTv(): Boolean = DeviceInfoUtil.isTV(application)
}

const val IS_DEVICE_TV_PROPERTY = "IS_DEVICE_TV_PROPERTY"
/**
 * Applied to the connect, read and write timeouts of the main client.
 */
private const val OK_HTTP_TIMEOUT_SECONDS = 30L
