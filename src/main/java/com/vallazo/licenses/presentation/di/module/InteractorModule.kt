/*
 * Binds the license-fetching interactor contract to ObtainSoftwareLicensesInteractor, built on the
 * SoftwareLicenseeRepository from RepositoryModule. The binding is unscoped, so each request gets
 * a new interactor.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesInteractor
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    @Provides
    fun providesObtainSoftwareLicensesInteractor(softwareLicenseeRepository: SoftwareLicenseeRepository): ObtainSoftwareLicensesContract.Interactor =
            ObtainSoftwareLicensesInteractor(softwareLicenseeRepository)
}
