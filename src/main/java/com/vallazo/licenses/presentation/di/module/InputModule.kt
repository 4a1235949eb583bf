/*
 * Exposes the caller's input locator to Dagger as a named license stream.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import javax.inject.Named

@Module
class InputModule(private val inputLocator: LicensesInputLocator) {

    /**
     * Unscoped, so getSoftwareLicenses is called again each time a repository is built. The
     * qualifier must match the one RepositoryModule asks for.
     */
    @Provides
    @Named(DEPENDENCY_SOFTWARE_LICENSES_LIST)
    fun providesSoftwareLicensesList(): Maybe<List<SoftwareLicense>> = inputLocator.getSoftwareLicenses()
}
