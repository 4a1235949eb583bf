/*
 * Decides whether phone support is open now. The gateway supplies a timezone and default start and
 * end hours, and the current time in that zone is compared against them. Weekends are always
 * closed. Any gateway or evaluation error becomes the failure status instead of an error signal.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.implementation.value.PhoneSupportAvailabilityCheckEntry

import io.reactivex.Single

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class ValidatePhoneSupportInteractor(
    private val phoneSupportGateway: PhoneSupportGateway
) : ValidatePhoneSupportContract.Interactor {

    companion object {
        private fun toAvailabilitySingle(phoneSupportEntry: PhoneSupportAvailabilityCheckEntry): Single<ValidatePhoneSupportContract.Status> {
            // ZoneId.of throws on an unknown zone ID; the exception propagates out of flatMap and
            // onErrorResumeNext turns it into the failure status.
            val zoneId = ZoneId.of(phoneSupportEntry.supportTimezone)
            val zonedTime = ZonedDateTime.now(zoneId)
            val today = LocalDate.now(zoneId)

            // LocalTime.of throws for hours outside 0 to 23, which also ends in the failure
            // status.
            val defaultStartDate = LocalDateTime.of(today, LocalTime.of(phoneSupportEntry.defaultStartHour, 0))
            val defaultEndDate = LocalDateTime.of(LocalDate.now(zoneId), LocalTime.of(phoneSupportEntry.defaultEndHour, 0))

            val available = when {
                zonedTime.dayOfWeek == DayOfWeek.SATURDAY || zonedTime.dayOfWeek == DayOfWeek.SUNDAY -> false
                // Both bounds are exclusive: with hours 9 and 17, exactly 09:00 counts as closed,
                // 09:00:01 as open, and 17:00 as closed.
                zonedTime.toLocalDateTime().isAfter(defaultStartDate) &&
                    zonedTime.toLocalDateTime().isBefore(defaultEndDate) -> true
                else -> false
            }

            return if (available) {
                Single.just(ValidatePhoneSupportContract.Status.PhoneSupportAvailable)
            } else {
                Single.just(ValidatePhoneSupportContract.Status.PhoneSupportNotAvailable)
            }
        }

        private fun toFailureSingle(error: Throwable): Single<ValidatePhoneSupportContract.Status> =
            Single.just(ValidatePhoneSupportContract.Status.UnableToRetrievePhoneSupportAvailabilityFailure)
    }

    override fun execute(): Single<ValidatePhoneSupportContract.Status> =
        phoneSupportGateway.getPhoneSupportAvailabilityCheckInfo()
            .flatMap(::toAvailabilitySingle)
            .onErrorResumeNext(::toFailureSingle)
}
