package com.vallazo.implementation.value

/**
 * One support phone number with its country code and flag location.
 */
data class ContactSupportPhoneEntry(val number: String, val countryCode: String, val flagLocation: String)
