/*
 * Lifecycle contract for animations: start-time anchoring, validity, pause, resume and running
 * checks.
 */
package com.vallazo.graphicscomponent.domain.model.animation

interface AnimationPlayer {
    fun fixInitTime(currentTime: Long)

    fun isValid(): Boolean

    fun pause()

    fun resume()

    fun isRunning(): Boolean
}
