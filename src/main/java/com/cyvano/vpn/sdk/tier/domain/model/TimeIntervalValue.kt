package com.cyvano.vpn.sdk.tier.domain.model

/**
 * Wraps a value and unit to represent a time interval (e.g. 4 weeks)
 * @property value the value of the interval (e.g. 4)
 * @property unit the unit of the interval (e.g. WEEK)
 * @constructor Creates a time interval with a value and unit
 */
data class TimeIntervalValue(
    val value: Int,
    val unit: TimeIntervalUnit
) {
    /**
     * Returns the time interval from the source as a double of days
     */
    fun asDays(): Double {
        // Fixed factors: a week is 7 days, a month 30 and a year 365, so 2 months gives 60.0 days.
        return when (unit) {
            TimeIntervalUnit.DAY -> value.toDouble()
            TimeIntervalUnit.WEEK -> value * 7.0
            TimeIntervalUnit.MONTH -> value * 30.0
            TimeIntervalUnit.YEAR -> value * 365.0
        }
    }

    /**
     * Returns the time interval from the source as a double of weeks
     */
    fun asWeeks(): Double {
        return when (unit) {
            TimeIntervalUnit.DAY -> value / 7.0
            TimeIntervalUnit.WEEK -> value.toDouble()
            TimeIntervalUnit.MONTH -> value * 4.0
            // Weeks use 4 per month and 48 per year, not 52, so these results do not agree with
            // asDays; 1 year is 48.0 weeks but 365 / 7 = 52.1.
            TimeIntervalUnit.YEAR -> value * 48.0
        }
    }

    /**
     * Returns the time interval from the source as a double of months
     */
    fun asMonths(): Double {
        return when (unit) {
            TimeIntervalUnit.DAY -> value / 30.0
            TimeIntervalUnit.WEEK -> value / 4.0
            TimeIntervalUnit.MONTH -> value.toDouble()
            TimeIntervalUnit.YEAR -> value * 12.0
        }
    }

    /**
     * Returns the time interval from the source as a double of years
     */
    fun asYears(): Double {
        return when (unit) {
            TimeIntervalUnit.DAY -> value / 365.0
            // Uses 48 weeks per year to match asWeeks, so 48 weeks gives exactly 1.0 year.
            TimeIntervalUnit.WEEK -> value / 48.0
            TimeIntervalUnit.MONTH -> value / 12.0
            TimeIntervalUnit.YEAR -> value.toDouble()
        }
    }

    /**
     * Finds the nearest unit interval and returns in that unit interval
     * (i.e. 120 days will convert to 4 months)
     * @return the interval converted to the largest unit with a value of at least 1, or days otherwise
     */
    fun asNearestUnit(): TimeIntervalValue {
        // Tries the largest unit first; toInt truncates toward zero, so 18 months gives 1 YEAR and
        // the remaining 6 months are dropped.
        val yearInterval = asYears()
        if (yearInterval >= 1.0) {
            return TimeIntervalValue(
                value = yearInterval.toInt(),
                unit = TimeIntervalUnit.YEAR
            )
        }

        val monthInterval = asMonths()
        if (monthInterval >= 1.0) {
            return TimeIntervalValue(
                value = monthInterval.toInt(),
                unit = TimeIntervalUnit.MONTH
            )
        }

        val weekInterval = asWeeks()
        if (weekInterval >= 1.0) {
            return TimeIntervalValue(
                value = weekInterval.toInt(),
                unit = TimeIntervalUnit.WEEK
            )
        }

        // Reached only when the interval is under one week, or when value is zero or negative,
        // since a negative total never reaches 1.0 in any unit.
        return TimeIntervalValue(
            value = asDays().toInt(),
            unit = TimeIntervalUnit.DAY
        )
    }

    /**
     * The interval unit type
     */
    enum class TimeIntervalUnit {
        DAY,
        WEEK,
        MONTH,
        YEAR
    }
}
