package com.cyvano.vpn.http.api.login

import com.cyvano.http.api.TimeUtil
import java.util.Calendar

/**
 * Configurable value to control how early to consider the token expired based on the time
 * to expiration. So if a token is set to expire in 24 hours, but the HOURS_BEFORE_EXPIRED_TOKEN
 * is 48 hours (reasonable extreme example), it will consider it invalid
 */
private const val HOURS_BEFORE_EXPIRED_TOKEN = 72

/**
 * Expects epoch seconds; multiplying by 1000 converts them to milliseconds for the calendar.
 */
fun isTokenValid(expirationEpoch: Long): Boolean {
    val expirationCalendar =
        TimeUtil.getCalendarFromEpoch(expirationEpoch * 1000)

    // Now plus 72 hours: a token expiring in 48 hours is already treated as invalid.
    val currentCalendar = Calendar.getInstance().apply {
        add(Calendar.HOUR_OF_DAY, HOURS_BEFORE_EXPIRED_TOKEN)
    }

    // Strictly after, so a token expiring exactly at the threshold counts as invalid.
    return expirationCalendar.after(currentCalendar)
}
