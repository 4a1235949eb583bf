/*
 * Builds the split-tunnel presenter from seven interactor contracts supplied by InteractorModule
 * in the parent graph. The PerPresentation scope makes it one presenter per PresentationComponent,
 * so every activity injected through view graphs of that component receives the same presenter,
 * while the interactors passed in are fresh because their bindings are unscoped.
 */
package com.vallazo.splittunnel.presentation.di.module

import com.vallazo.splittunnel.application.interactor.AppSelectedContract
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract
import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract
import com.vallazo.splittunnel.presentation.di.scope.PerPresentation
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelContract
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelPresenter

import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    /**
     * Returning the contract type keeps the activity tied to SplitTunnelContract.Presenter rather
     * than the concrete class.
     */
    @Provides
    @PerPresentation
    fun providesSplitTunnelPresenter(
        getAllAppsListInteractor: GetAllAppsListContract.Interactor,
        appSelectedInteractor: AppSelectedContract.Interactor,
        searchAppsByNameInteractor: SearchAppsByNameContract.Interactor,
        searchAppsByPackageInteractor: SearchAppsByPackageContract.Interactor,
        applyFilterToAppsInteractor: ApplyFilterToAppsContract.Interactor,
        getApplicableFiltersAppsInteractor:GetApplicableFiltersAppsContract.Interactor,
        multipleAppsSelectedInteractor:MultipleAppsSelectedContract.Interactor
    ): SplitTunnelContract.Presenter {
        // Arguments are positional, so their order must match SplitTunnelPresenter's constructor:
        // all-apps list, single selection, name search, package search, apply filter, applicable
        // filters, multiple selection.
        return SplitTunnelPresenter(
            getAllAppsListInteractor,
            appSelectedInteractor,
            searchAppsByNameInteractor,
            searchAppsByPackageInteractor,
            applyFilterToAppsInteractor,
            getApplicableFiltersAppsInteractor,
            multipleAppsSelectedInteractor
        )
    }
}
