/*
 * Wires the account-creation feature for Dagger. A Retrofit AccountCreationDataSource, aimed at
 * the account-creation base URL with a RequestSigningInterceptor built from that configuration's
 * own apiKey, is wrapped by ApiAccountCreationGateway together with Gson. That gateway feeds
 * DefaultAccountCreationService, which also takes the TV-device flag and a
 * SharedPreferences-backed DeviceInfoRepository. No provider here is scoped, so each injection
 * builds a new OkHttpClient and Retrofit instance.
 */
package com.cyvano.vpn.sdk.di

import android.content.SharedPreferences
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.features.create.data.api.RequestSigningInterceptor
import com.cyvano.vpn.sdk.features.create.data.datasource.AccountCreationDataSource
import com.cyvano.vpn.sdk.features.create.data.gateway.ApiAccountCreationGateway
import com.cyvano.vpn.sdk.features.create.data.repository.DeviceInfoSharedPrefsRepository
import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway
import com.cyvano.vpn.sdk.features.create.domain.service.AccountCreationService
import com.cyvano.vpn.sdk.features.create.domain.service.DefaultAccountCreationService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class VpnSdkAccountModule {

    @Provides
    fun providesAccountCreationApiDataSource(config: SdkConfig): AccountCreationDataSource {
        // Read when the provider runs, so an accountCreationConfiguration assigned to the var
        // field beforehand is the one used; its apiKey and baseUrl are separate from SdkConfig's
        // own apiKey and apiHost.
        val configuration = config.accountCreationConfiguration

        // A dedicated client, not the singleton from VpnSdkModule, so that client's timeouts,
        // mirror retry and client headers do not apply here; logging level NONE produces no log
        // output.
        val oktHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(RequestSigningInterceptor(configuration.apiKey))
            .build()

        // Retrofit's builder throws if the base URL's path does not end in '/', so a bad
        // configuration.baseUrl fails when this provider runs.
        val retrofit = Retrofit.Builder()
            .client(oktHttpClient)
            .baseUrl(configuration.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(AccountCreationDataSource::class.java)
    }

    @Provides
    fun providesExternalAccountCreationGateway(
        accountCreationDataSource: AccountCreationDataSource, gson: Gson
    ): ExternalAccountCreationGateway =
        ApiAccountCreationGateway(accountCreationDataSource, gson)

    /**
     * isTvDevice is matched through the IS_DEVICE_TV_PROPERTY qualifier to
     * VpnSdkModule.providesIsDeviceTv, which calls DeviceInfoUtil.isTV on each injection.
     */
    @Provides
    fun providesAccountCreationService(
        externalAccountCreationGateway: ExternalAccountCreationGateway,
        @Named(IS_DEVICE_TV_PROPERTY) isTvDevice: Boolean,
        deviceInfoRepository: DeviceInfoRepository
    ): AccountCreationService = DefaultAccountCreationService(
        gateway = externalAccountCreationGateway, isTvDevice, deviceInfoRepository
    )

    @Provides
    fun providesDeviceInfoRepository(sharedPreferences: SharedPreferences): DeviceInfoRepository =
        DeviceInfoSharedPrefsRepository(sharedPreferences)
}
