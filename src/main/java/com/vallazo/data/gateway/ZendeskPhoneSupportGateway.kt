/*
 * Combines three provider values, the phone support timezone, start hour and end hour, into one
 * availability check entry. Any error along the way is replaced by a single failure type.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.implementation.value.PhoneSupportAvailabilityCheckEntry
import com.vallazo.util.zipTriple
import io.reactivex.Single

class ZendeskPhoneSupportGateway(private val phoneSupportProvider: PhoneSupportProvider) :
    PhoneSupportGateway {
    override fun getPhoneSupportAvailabilityCheckInfo(): Single<PhoneSupportAvailabilityCheckEntry> =
        phoneSupportProvider.getPhoneSupportTimezone().zipTriple(
            phoneSupportProvider.getPhoneSupportStartHour(),
            phoneSupportProvider.getPhoneSupportEndHour()
        ).flatMap { it.toAvailabilityCheckEntry() }
            .onErrorResumeNext { onAvailabilityCheckInfoError(it) }


    private companion object {

        /**
         * The Triple's parts are passed to the entry constructor in order and wrapped in
         * Single.just so that the result fits flatMap.
         */
        private fun Triple<String, Int, Int>.toAvailabilityCheckEntry(): Single<PhoneSupportAvailabilityCheckEntry> =
            Single.just(PhoneSupportAvailabilityCheckEntry(first, second, third))

        /**
         * The incoming error is neither logged nor kept, so callers see only
         * PhoneSupportAvailabilityCheckInfoFailure, whatever the cause.
         */
        private fun onAvailabilityCheckInfoError(error: Throwable): Single<PhoneSupportAvailabilityCheckEntry> =
            Single.error(PhoneSupportGateway.PhoneSupportAvailabilityCheckInfoFailure())
    }
}
