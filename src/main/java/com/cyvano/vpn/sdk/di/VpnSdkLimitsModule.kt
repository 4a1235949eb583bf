/*
 * Builds the user-limits chain. A Retrofit UserLimitsDataSource rooted at the formatted API host
 * is wrapped by an APIUserLimitsGateway, which also receives the limits endpoint path, AuthInfo
 * and Gson, and DefaultUserLimitsService sits on top of that gateway. The module also supplies the
 * plain Gson that the account-creation gateway receives. Providers are unscoped, so each injection
 * creates a new client, Retrofit instance and Gson.
 */
package com.cyvano.vpn.sdk.di

import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.interceptors.AppInfoUserAgentInterceptor
import com.cyvano.vpn.http.api.interceptors.ClientInterceptor
import com.cyvano.vpn.http.api.interceptors.PlatformInterceptor
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource
import com.cyvano.vpn.sdk.tier.data.gateway.APIUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.service.DefaultUserLimitsService
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//Classes needed for getting user limits for tiers
@Module
class VpnSdkLimitsModule {


    @Provides
    fun providesDefaultGson(): Gson = Gson()


    @Provides
    fun providesInAppPurchaseAPIDataSource(
        config: SdkConfig
    ): UserLimitsDataSource {
        val interceptor = HttpLoggingInterceptor()
        val appInfoUserAgentInterceptor =
            AppInfoUserAgentInterceptor(
                appId = config.accountName,
                version = config.version
            )
        // Interceptors run in the order added, so the user-agent, client and platform interceptors
        // have changed the request before the logging interceptor sees it. This client keeps
        // OkHttp's default timeouts and has no mirror retry, unlike the singleton client in
        // VpnSdkModule.
        val oktHttpClient = OkHttpClient.Builder()
            .addInterceptor(appInfoUserAgentInterceptor)
            .addInterceptor(ClientInterceptor(config.accountName, config.version))
            .addInterceptor(PlatformInterceptor())
            .addInterceptor(interceptor)
            .build()

        // Setting the level after build() still takes effect because the client holds this same
        // interceptor object; NONE switches its output off.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        val retrofit =
            Retrofit.Builder()
                .client(oktHttpClient)
                .baseUrl(String.format(config.apiHost, "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return retrofit.create(UserLimitsDataSource::class.java)
    }


    /**
     * The limits path is handed to the gateway rather than built into the base URL, so it comes
     * from config.apiLimitsEndpoint (default /limits) on each injection.
     */
    @Provides
    fun providesExternalPurchaseGateway(
        userLimitsDataSource: UserLimitsDataSource, gson: Gson,
        authInfo: AuthInfo, config: SdkConfig,
    ): ExternalUserLimitsGateway = APIUserLimitsGateway(
        purchaseApi = userLimitsDataSource,
        limitsEndpoint = config.apiLimitsEndpoint, authInfo = authInfo, gson = gson
    )

    @Provides
    fun providesPurchaseItemService(
        externalUserLimitsGateway: ExternalUserLimitsGateway
    ): UserLimitsService = DefaultUserLimitsService(externalUserLimitsGateway)
}
