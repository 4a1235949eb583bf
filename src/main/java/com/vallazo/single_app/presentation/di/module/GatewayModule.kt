/*
 * Binds AppProviderGateway to a SplitTunnelProviderGateway that wraps the graph's
 * SplitTunnelProvider. The binding is unscoped, so each injection gets a new wrapper.
 */
package com.vallazo.single_app.presentation.di.module

import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway
import com.vallazo.single_app.interactor.data.gateway.SplitTunnelProviderGateway
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider

import dagger.Module
import dagger.Provides

@Module
class GatewayModule {

    @Provides
    fun providesAppProviderGateway(splitTunnelProvider: SplitTunnelProvider): AppProviderGateway =
            SplitTunnelProviderGateway(splitTunnelProvider)
}
