/*
 * Phone support hours, given as a time zone with default start and end hours.
 */
package com.vallazo.implementation.value

data class PhoneSupportAvailabilityCheckEntry(val supportTimezone: String,
                                              val defaultStartHour: Int,
                                              val defaultEndHour: Int)
