/*
 * Splits an elapsed time in milliseconds into whole days, hours, minutes and seconds. Each step
 * divides by the largest unit left and keeps only the remainder for the next step.
 */
package com.solrenex.ipvanish.presentation.util

private const val ONE_SECOND_IN_MILLISECONDS = 1000L
private const val ONE_MINUTE_IN_MILLISECONDS = 60 * ONE_SECOND_IN_MILLISECONDS
private const val ONE_HOUR_IN_MILLISECONDS = 60 * ONE_MINUTE_IN_MILLISECONDS
private const val ONE_DAY_IN_MILLISECONDS = 24 * ONE_HOUR_IN_MILLISECONDS
object DateUtils {
    class TimeModel(var days:Int,var hours:Int,var minutes:Int,var seconds:Int)
    /**
     * Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Leftover milliseconds under
     * a second are dropped. A negative input gives negative parts, because the remainder keeps its
     * sign.
     */
    fun getDividedConnectedTime(timeElapsedMillis: Long):TimeModel {
        var timeLeft = timeElapsedMillis
        val days = (timeLeft / ONE_DAY_IN_MILLISECONDS).toInt()
        timeLeft %= ONE_DAY_IN_MILLISECONDS
        val hours = (timeLeft / ONE_HOUR_IN_MILLISECONDS).toInt()
        timeLeft %= ONE_HOUR_IN_MILLISECONDS
        val minutes = (timeLeft / ONE_MINUTE_IN_MILLISECONDS).toInt()
        timeLeft %= ONE_MINUTE_IN_MILLISECONDS
        val seconds = (timeLeft / ONE_SECOND_IN_MILLISECONDS).toInt()
        return TimeModel(days, hours, minutes, seconds)
    }
}
