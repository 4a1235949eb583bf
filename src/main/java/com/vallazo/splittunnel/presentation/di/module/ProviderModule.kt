/*
 * Bridges external input into the graph: recommended app filters come straight from the
 * SplitTunnelInputLocator given at construction, and SplitTunnelProvider is built around the
 * split-tunnel service bound elsewhere.
 */
package com.vallazo.splittunnel.presentation.di.module

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.data.provider.DefaultSplitTunnelProvider
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract

import dagger.Module
import dagger.Provides

@Module
class ProviderModule(private val externalLocator: SplitTunnelInputLocator) {

    /**
     * Reads the locator property on each request; the graph adds no caching.
     */
    @Provides
    fun providesRecommendedAppsFiltersProvider(): RecommendedAppsFiltersProvider =
        externalLocator.recommendedAppsFiltersProvider

    /**
     * Unscoped, so each interactor gets its own DefaultSplitTunnelProvider wrapping the service.
     */
    @Provides
    fun providesSplitTunnelProvider(splitTunnelService: SplitTunnelServiceContract.Service): SplitTunnelProvider =
        DefaultSplitTunnelProvider(splitTunnelService)

}
