/*
 * Wires the split-tunnel storage and service chain. A private SharedPreferences file backs the
 * repository, a gateway works over the PackageManager, and the service combines the gateway and
 * the repository.
 */
package com.vallazo.single_app.presentation.di.module

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager

import com.vallazo.splittunnelprovider.data.gateway.UserAppSplitTunnelGateway
import com.vallazo.splittunnelprovider.data.repository.SharedPrefSplitTunnelRepository
import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository
import com.vallazo.splittunnelprovider.provider.service.DefaultSplitTunnelService
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract

import dagger.Module
import dagger.Provides

import javax.inject.Named

private const val SINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE =
    "SINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE"

@Module
class SplitTunnelProviderModule {

    /**
     * The file name is the package name with the constant appended and no separator. For a package
     * a.b, the name becomes a.bSINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE.
     */
    @Provides
    @Named(SINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE)
    fun providesSplitTunnelSharedPref(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "${application.packageName}$SINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE",
            Application.MODE_PRIVATE
        )

    @Provides
    fun providesSplitTunnelSharedPrefRepository(
        application: Application,
        @Named(SINGLE_APP_REPOSITORY_SHARED_PREFERENCES_NAMESPACE) preferences: SharedPreferences
    ): SplitTunnelRepository =
        SharedPrefSplitTunnelRepository(
            application.packageName,
            preferences
        )

    /**
     * The gateway receives the app's own package name along with the PackageManager.
     */
    @Provides
    fun providesSplitTunnelGateway(application: Application, packageManager: PackageManager): SplitTunnelGateway =
        UserAppSplitTunnelGateway(packageManager, application.packageName)

    /**
     * Combines whichever gateway and repository the two providers above supply.
     */
    @Provides
    fun providesSplitTunnelService(
        splitTunnelGateway: SplitTunnelGateway,
        splitTunnelRepository: SplitTunnelRepository
    ): SplitTunnelServiceContract.Service =
        DefaultSplitTunnelService(splitTunnelGateway, splitTunnelRepository)
}
