/*
 * Fetches contact support phone entries from the provider and turns any failure into the gateway's
 * own error types, so callers handle IOFailure or UnknownFailure rather than raw exceptions. Each
 * failure is logged before it is re-emitted.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.ContactSupportGateway
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single
import java.io.IOException
import timber.log.Timber

class DefaultContactSupportGateway(
    private val contactSupportProvider: ContactSupportProvider
) : ContactSupportGateway {
    override fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>> =
        contactSupportProvider.retrieveSupportNumbers()
            .onErrorResumeNext { onRetrieveSupportNumbersError(it) }

    private companion object {

        private fun onRetrieveSupportNumbersError(throwable: Throwable): Single<List<ContactSupportPhoneEntry>> {
            Timber.e(throwable, "An error occurred while retrieving contact support numbers")
            // A SocketTimeoutException is an IOException subclass, so it becomes IOFailure; any
            // other throwable, such as an IllegalStateException, is passed into UnknownFailure.
            val error = when (throwable) {
                is IOException -> ContactSupportGateway.IOFailure()
                else -> ContactSupportGateway.UnknownFailure(throwable)
            }
            return Single.error(error)
        }

    }
}
