/*
 * Binds the InternalFilteredAppsGateway interface to DefaultFilteredAppsGateway, built from the
 * split-tunnel provider and Resources found elsewhere in the graph.
 */
package com.vallazo.splittunnel.presentation.di.module

import android.content.res.Resources

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.splittunnel.data.gateway.DefaultFilteredAppsGateway

import dagger.Module
import dagger.Provides

@Module
class GatewayModule {

    /**
     * Unscoped: each injection point gets a new gateway instance.
     */
    @Provides
    fun providesInternalFilteredAppsGateway(
        splitTunnelProvider: SplitTunnelProvider,
        resources: Resources
    ): InternalFilteredAppsGateway =
        DefaultFilteredAppsGateway(splitTunnelProvider, resources)
}
