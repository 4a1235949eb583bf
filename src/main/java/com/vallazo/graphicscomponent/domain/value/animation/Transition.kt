/*
 * Describes one timed animation step: a start time, a duration (default 0) and an interpolator
 * (default linear).
 */
package com.vallazo.graphicscomponent.domain.value.animation

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

data class Transition(
        private var startTime_: Long,
        val duration: Long = 0L,
        val interpolator: Interpolator = LinearInterpolator()) {

    val startTime: Long
        get() = startTime_

    fun fixInitTime(currentTime: Long) {
        // Adds rather than replaces, so a start of 100 fixed at 5000 becomes 5100.
        startTime_ += currentTime
    }
}
