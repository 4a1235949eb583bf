/*
 * Turns the named license stream from InputModule into the SoftwareLicenseeRepository that the
 * interactor reads.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.data.repository.InputSoftwareLicenseeRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import javax.inject.Named

@Module
class RepositoryModule {

    @Provides
    fun providesSoftwareLicenseeRepository(@Named(DEPENDENCY_SOFTWARE_LICENSES_LIST) softwareLicensesList: Maybe<List<SoftwareLicense>>): SoftwareLicenseeRepository =
            InputSoftwareLicenseeRepository(softwareLicensesList)
}
