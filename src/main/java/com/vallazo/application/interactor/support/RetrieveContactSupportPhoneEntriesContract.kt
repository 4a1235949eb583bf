/*
 * Defines fetching support phone entries: success carries the list, and any failure is one status
 * without detail, so both arrive through onSuccess.
 */
package com.vallazo.application.interactor.support

import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single

interface RetrieveContactSupportPhoneEntriesContract {

    sealed class Status {
        data class Success(
            val contactSupportPhoneEntries: List<ContactSupportPhoneEntry>
        ) : Status()

        object UnableToRetrieveContactSupportNumbersFailure : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
