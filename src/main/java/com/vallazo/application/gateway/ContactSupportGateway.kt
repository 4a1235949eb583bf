/*
 * Declares retrieval of support phone entries as an RxJava Single. It also declares two Failure
 * types: IOFailure has a fixed message, and UnknownFailure carries that fixed message plus a
 * wrapped cause.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single

interface ContactSupportGateway {

	class IOFailure: Failure(message = """Error getting Support Numbers""")
	class UnknownFailure(throwable: Throwable): Failure(message = """An unknown error occurred""", throwable = throwable)

	/**
	 * Get the list of support phone entries
	 */
	fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>>
}
