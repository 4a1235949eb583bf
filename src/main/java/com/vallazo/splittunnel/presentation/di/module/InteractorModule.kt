/*
 * Maps each interactor contract to its concrete interactor for the application graph. Six of the
 * seven take only the SplitTunnelProvider, which ProviderModule binds to a
 * DefaultSplitTunnelProvider; the applicable-filters interactor also needs the recommended filters
 * provider and the internal filtered apps gateway. Nothing here is scoped, so each request builds
 * a new interactor.
 */
package com.vallazo.splittunnel.presentation.di.module

import com.vallazo.splittunnel.application.interactor.AppSelectedContract
import com.vallazo.splittunnel.application.interactor.AppSelectedInteractor
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsInteractor
import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract
import com.vallazo.splittunnel.application.interactor.GetAllAppsListInteractor
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsInteractor
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedInteractor
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameInteractor
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageInteractor
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway

import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    /**
     * Handles a single app selection; bound as AppSelectedContract.Interactor so the presenter
     * depends only on the contract.
     */
    @Provides
    fun providesAppSelectedInteractor(splitTunnelProvider: SplitTunnelProvider): AppSelectedContract.Interactor =
        AppSelectedInteractor(splitTunnelProvider)

    /**
     * Counterpart for selecting several apps at once, backed by the same provider type.
     */
    @Provides
    fun providesMultipleAppSelectedInteractor(splitTunnelProvider: SplitTunnelProvider): MultipleAppsSelectedContract.Interactor =
        MultipleAppsSelectedInteractor(splitTunnelProvider)

    /**
     * Gives the presenter the full app list through the split-tunnel provider.
     */
    @Provides
    fun providesGetAllAppsListInteractor(splitTunnelProvider: SplitTunnelProvider): GetAllAppsListContract.Interactor =
        GetAllAppsListInteractor(splitTunnelProvider)

    /**
     * Name search and package search are separate bindings with separate interactors, both reading
     * through the provider.
     */
    @Provides
    fun providesSearchAppsByNameInteractor(splitTunnelProvider: SplitTunnelProvider): SearchAppsByNameContract.Interactor =
        SearchAppsByNameInteractor(splitTunnelProvider)

    @Provides
    fun providesSearchAppsByPackageInteractor(splitTunnelProvider: SplitTunnelProvider): SearchAppsByPackageContract.Interactor =
        SearchAppsByPackageInteractor(splitTunnelProvider)

    /**
     * Despite its name, binds ApplyFilterToAppsContract.Interactor to ApplyFilterToAppsInteractor.
     */
    @Provides
    fun providesGetDefaultFiltersAppsInteractor(splitTunnelProvider: SplitTunnelProvider): ApplyFilterToAppsContract.Interactor =
        ApplyFilterToAppsInteractor(splitTunnelProvider)

    /**
     * Combines three dependencies: the split-tunnel provider, recommended filters that
     * ProviderModule reads from the input locator, and the gateway from GatewayModule, which
     * itself wraps another provider together with Resources.
     */
    @Provides
    fun providesGetApplicableFiltersAppsInteractor(splitTunnelProvider: SplitTunnelProvider,
                                                   recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
                                                   internalFilteredAppsGateway: InternalFilteredAppsGateway,
                    ): GetApplicableFiltersAppsContract.Interactor = GetApplicableFiltersAppsInteractor(splitTunnelProvider,recommendedAppsFiltersProvider,internalFilteredAppsGateway)

}
