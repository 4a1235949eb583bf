/*
 * Fetches support phone entries from the gateway and wraps the list in Success. flatMap with
 * Single.just only changes the type, so the list, even an empty one, is passed through as is.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.ContactSupportGateway
import io.reactivex.Single

class RetrieveContactSupportPhoneEntriesInteractor(
    private val gateway: ContactSupportGateway
) : RetrieveContactSupportPhoneEntriesContract.Interactor {

    override fun execute(): Single<RetrieveContactSupportPhoneEntriesContract.Status> =
        gateway.retrieveSupportNumbers()
            .flatMap { contactSupportNumbers ->
                Single.just<RetrieveContactSupportPhoneEntriesContract.Status>(
                    RetrieveContactSupportPhoneEntriesContract.Status.Success(
                        contactSupportNumbers
                    )
                )
            }
            .onErrorResumeNext {
                // Every gateway error is turned into this status, with its cause dropped and not
                // logged.
                Single.just(RetrieveContactSupportPhoneEntriesContract.Status.UnableToRetrieveContactSupportNumbersFailure)
            }
}
