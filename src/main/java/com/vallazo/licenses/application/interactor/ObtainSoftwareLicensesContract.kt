/*
 * Declares the license loading use case: an interactor that emits a list of licenses, and the
 * failure raised when none are stored.
 */
package com.vallazo.licenses.application.interactor

import com.vallazo.licenses.application.failure.Failure
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Single

interface ObtainSoftwareLicensesContract {
    interface Interactor {
        fun execute(): Single<List<SoftwareLicense>>
    }

    class NoSoftwareLicenseStoredFailure : Failure("No software license stored")
}
