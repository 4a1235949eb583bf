/*
 * Declares an interactor that reports phone support availability as one of three statuses:
 * available, not available, or unable to check.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface ValidatePhoneSupportContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object PhoneSupportAvailable : Status()
        object PhoneSupportNotAvailable : Status()
        object UnableToRetrievePhoneSupportAvailabilityFailure : Status()
    }
}
