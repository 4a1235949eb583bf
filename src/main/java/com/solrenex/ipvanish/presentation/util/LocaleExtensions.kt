/*
 * Gives a country's name, in the receiver locale's language, from its region code.
 */
package com.solrenex.ipvanish.presentation.util

import java.util.Locale

fun Locale.countryNameFromCode(countryCode: String): String {
    val locale = Locale("", countryCode)
    return locale.getDisplayCountry(this)
}
