/*
 * Binds the output-side migration service and whitelist repository, both built on a
 * SplitTunnelRepository obtained from elsewhere in the graph.
 */
package com.vallazo.splittunnel.presentation.di.module

import com.vallazo.splittunnel.implementation.output.DefaultSplitTunnelMigrationService
import com.vallazo.splittunnel.implementation.output.DefaultWhitelistOutputRepo
import com.vallazo.splittunnel.implementation.output.SplitTunnelMigrationContract
import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository

import dagger.Module
import dagger.Provides

@Module
class OutputModule {

    /**
     * Unscoped, so the service and repo each get a new wrapper per injection; whether they share
     * one repository depends on that binding's scope.
     */
    @Provides
    fun providesMigrationService(splitTunnelRepository:SplitTunnelRepository): SplitTunnelMigrationContract.Service =
        DefaultSplitTunnelMigrationService(splitTunnelRepository)

    @Provides
    fun providesWhitelistOutputRepository(splitTunnelRepository:SplitTunnelRepository):WhitelistOutputRepo =
        DefaultWhitelistOutputRepo(splitTunnelRepository)
}
