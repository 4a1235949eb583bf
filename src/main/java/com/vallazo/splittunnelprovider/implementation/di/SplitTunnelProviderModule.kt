/*
 * Dagger module that wires the split-tunnel parts together: a private SharedPreferences file, a
 * repository over it, a gateway built from the PackageManager, and a service that combines the
 * gateway and the repository. The named qualifier ties the repository to this module's own
 * preferences rather than to any other SharedPreferences binding in the graph. No provider is
 * scoped, so each injection builds a new instance.
 */
package com.vallazo.splittunnelprovider.implementation.di

import android.app.Application
import android.content.Context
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

/**
 * Serves both as the Dagger qualifier name and as the suffix of the preferences file name.
 */
private const val SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE =
    "SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE"

@Module
class SplitTunnelProviderModule {

    /**
     * The file name is the package name plus the constant, which keeps it distinct per app.
     * MODE_PRIVATE limits access to this app.
     */
    @Named(SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE)
    @Provides
    fun providesSplitTunnelSharedPref(application: Application): SharedPreferences =
        application.getSharedPreferences(
            application.packageName + SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE,
            Context.MODE_PRIVATE
        )

    /**
     * The package name becomes the key prefix, so keys read as the package name followed by a
     * suffix such as selected_apps_type.
     */
    @Provides
    fun providesSplitTunnelSharedPrefRepository(
        application: Application,
        @Named(SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE)
        preferences: SharedPreferences
    ): SplitTunnelRepository =
        SharedPrefSplitTunnelRepository(application.packageName, preferences)

    /**
     * PackageManager must be bound elsewhere in the graph, or the component will not compile.
     */
    @Provides
    fun providesSplitTunnelGateway(
        application: Application,
        packageManager: PackageManager
    ): SplitTunnelGateway = UserAppSplitTunnelGateway(packageManager, application.packageName)

    @Provides
    fun providesSplitTunnelService(
        splitTunnelGateway: SplitTunnelGateway,
        splitTunnelRepository: SplitTunnelRepository
    ): SplitTunnelServiceContract.Service =
        DefaultSplitTunnelService(splitTunnelGateway, splitTunnelRepository)
}
