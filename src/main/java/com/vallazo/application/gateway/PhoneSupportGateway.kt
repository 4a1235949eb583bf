/*
 * Declares retrieval of phone-support availability-check info as an RxJava Single. A Failure type
 * with a fixed message is declared alongside it.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.PhoneSupportAvailabilityCheckEntry
import io.reactivex.Single

interface PhoneSupportGateway {

	class PhoneSupportAvailabilityCheckInfoFailure: Failure(message = "Failed to get phone support check info")

	fun getPhoneSupportAvailabilityCheckInfo(): Single<PhoneSupportAvailabilityCheckEntry>
}
