/*
 * Supplies the two presenters for the PresentationComponent and links the license list presenter
 * to the interactor from the parent application graph.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewContract
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewPresenter
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListPresenter
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    /**
     * Unscoped, so each injection builds a new presenter even though the component carries a
     * presentation scope.
     */
    @Provides
    fun providesCustomWebViewPresenter(): CustomWebViewContract.Presenter = CustomWebViewPresenter()

    /**
     * Dagger resolves the interactor from InteractorModule in the parent ApplicationComponent.
     */
    @Provides
    fun providesSoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesContract.Interactor): SoftwareLicensesListContract.Presenter =
            SoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor)
}
