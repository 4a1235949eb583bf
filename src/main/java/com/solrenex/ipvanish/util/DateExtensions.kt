/*
 * Formats a Date as a SHORT-style date string for the default locale.
 */
package com.solrenex.ipvanish.util

import java.text.DateFormat
import java.util.Date

fun Date.toShortDateString(): String {
    val format = DateFormat.getDateInstance(DateFormat.SHORT)
    return format.format(this)
}
