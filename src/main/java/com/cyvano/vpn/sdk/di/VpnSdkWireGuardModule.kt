/*
 * Builds the Retrofit WireGuardEndpoint against apiWireGuardConnectionEndpoint, using its own
 * unscoped OkHttpClient. That client has a 10-second read timeout, the same user-agent, client,
 * platform and logging interceptors as the main client, and a mirror-retry interceptor over the
 * WireGuard mirror list. The call adapter is RxJava 1's RxJavaCallAdapterFactory, unlike the
 * RxJava 2 factory in the limits and account modules, so the endpoint's methods work with RxJava 1
 * types.
 */
package com.cyvano.vpn.sdk.di

import com.cyvano.vpn.core.wireguard.api.WireGuardEndpoint
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.interceptors.AppInfoUserAgentInterceptor
import com.cyvano.vpn.http.api.interceptors.ClientInterceptor
import com.cyvano.vpn.http.api.interceptors.LoggingInterceptor
import com.cyvano.vpn.http.api.interceptors.PlatformInterceptor
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.extension.toHttpUrlMirrors
import com.vallazo.okinterceptors.interceptor.RetryWithMirrorsInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class VpnSdkWireGuardModule {

    /**
     * In this graph configuration and sdkConfig are the same object, since VpnSdkModule returns
     * its one config for both.
     */
    @Provides
    fun providesWireGuardApi(
        configuration: VpnApiConfiguration,
        sdkConfig: SdkConfig
    ): WireGuardEndpoint {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Only the read timeout is set, so connect and write keep OkHttp's defaults. The retry
        // interceptor is added last and sees the request after all the others have changed it.
        val client = OkHttpClient()
            .newBuilder()
            .readTimeout(WIRE_GUARD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(
                AppInfoUserAgentInterceptor(
                    appId = sdkConfig.accountName,
                    version = sdkConfig.version
                )
            )
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(interceptor)
            .addInterceptor(
                ClientInterceptor(
                    sdkConfig.accountName,
                    sdkConfig.version
                )
            )
            .addInterceptor(PlatformInterceptor())
            .addInterceptor(
                RetryWithMirrorsInterceptor(
                    mirrors = configuration.apiWireGuardMirrorsConfiguration.toHttpUrlMirrors(),
                    breakingHttpCodes = configuration.apiHostMirrorConfiguration.httpBreakingCodes
                )
            )
            .build()

        return Retrofit.Builder().client(client)
            .baseUrl(configuration.apiWireGuardConnectionEndpoint)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(WireGuardEndpoint::class.java)
    }
}

/**
 * Read timeout for WireGuard calls only, a third of the main client's 30 seconds.
 */
private const val WIRE_GUARD_TIMEOUT_SECONDS = 10L
