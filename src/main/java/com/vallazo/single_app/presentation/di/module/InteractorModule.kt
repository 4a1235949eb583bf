/*
 * Builds the four interactors for the single-app feature. Two wrap this feature's
 * AppProviderGateway, and two are split-tunnel interactors fed by SplitTunnelProvider. None of the
 * providers is scoped, so every injection creates a new interactor.
 */
package com.vallazo.single_app.presentation.di.module

import com.vallazo.single_app.interactor.AppSelectedContract
import com.vallazo.single_app.interactor.AppSelectedInteractor
import com.vallazo.single_app.interactor.GetAllAppsContract
import com.vallazo.single_app.interactor.GetAllAppsInteractor
import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsInteractor
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsInteractor
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway

import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    /**
     * Both gateway-backed interactors take AppProviderGateway. GatewayModule provides it unscoped,
     * so each interactor gets its own SplitTunnelProviderGateway.
     */
    @Provides
    fun providesAppSelectedInteractor(appProviderGateway: AppProviderGateway): AppSelectedContract.Interactor =
            AppSelectedInteractor(appProviderGateway)

    @Provides
    fun providesGetAllAppsInteractor(appProviderGateway: AppProviderGateway): GetAllAppsContract.Interactor =
            GetAllAppsInteractor(appProviderGateway)

    /**
     * Three dependencies are resolved from the graph and passed in the same order to the
     * split-tunnel filter interactor.
     */
    @Provides
    fun providesGetApplicableFiltersAppsInteractor(splitTunnelProvider: SplitTunnelProvider, recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider, internalFilteredAppsGateway: InternalFilteredAppsGateway): GetApplicableFiltersAppsContract.Interactor =
        GetApplicableFiltersAppsInteractor(splitTunnelProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway)

    /**
     * The method name says Default but the binding is for ApplyFilterToAppsContract.Interactor.
     * Dagger matches by return type, so renaming the method does not change the wiring.
     */
    @Provides
    fun providesGetDefaultFiltersAppsInteractor(splitTunnelProvider: SplitTunnelProvider): ApplyFilterToAppsContract.Interactor =
        ApplyFilterToAppsInteractor(splitTunnelProvider)
}
