/*
 * Loads every stored software license and turns both kinds of absence into
 * NoSoftwareLicenseStoredFailure: an empty Maybe through switchIfEmpty, and an emitted empty list
 * through flatMap.
 */
package com.vallazo.licenses.application.interactor

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Single

class ObtainSoftwareLicensesInteractor(private val softwareLicenseeRepository: SoftwareLicenseeRepository) :
    ObtainSoftwareLicensesContract.Interactor {
    override fun execute(): Single<List<SoftwareLicense>> {
        return softwareLicenseeRepository.getAllSoftwareLicenses()
            .switchIfEmpty(Single.error(ObtainSoftwareLicensesContract.NoSoftwareLicenseStoredFailure()))
            .flatMap {
                // The repository can emit [] instead of completing empty, so [] becomes the same
                // error and not a success.
                if (it.isEmpty())
                    Single.error<List<SoftwareLicense>>(ObtainSoftwareLicensesContract.NoSoftwareLicenseStoredFailure())
                else
                    Single.just(it)
            }
    }
}
