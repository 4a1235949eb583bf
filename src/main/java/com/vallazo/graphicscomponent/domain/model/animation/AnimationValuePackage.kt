/*
 * Drives one float from initialValue to finalValue with a ValueAnimator built from a Transition's
 * duration and interpolator, and exposes each frame through value. normalizeTo must run first,
 * because it creates the animator; until then evaluateTransition returns false and pause and
 * resume do nothing.
 */
package com.vallazo.graphicscomponent.domain.model.animation

import android.animation.FloatEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar
import com.vallazo.graphicscomponent.domain.value.animation.Transition
import kotlin.random.Random

open class AnimationValuePackage(
    initialValue: Float = Float.MIN_VALUE,
    finalValue: Float = Float.MIN_VALUE,
    val transition: Transition
) : AnimatedValue.Vec1f() {
    /**
     * Float.MIN_VALUE serves as the not-set marker that isValid and normalizeTo test for.
     */
    var initialValue: Float = initialValue
        private set
    var finalValue: Float = finalValue
        private set
    var value: Float = initialValue
        private set

    private var animator: ValueAnimator? = null
    val id: Random = Random(System.currentTimeMillis())

    override fun evaluateTransition(
        timestamp: Long,
        renderObjectReference: (() -> Scalar.Magnitude)?
    ): Boolean {
        if (animator == null) return false

        // Example: with startTime 100, duration 300 and currentPlayTime 0, an animator that has
        // not started begins for timestamps 100 through 399, and a given reference first rebases
        // it to the object's current value.
        if (isValid() && (animator?.isStarted == false && timestamp >= transition.startTime) && (timestamp < transition.startTime + transition.duration - animator!!.currentPlayTime)) {
            when {
                animator?.isPaused == true -> animator?.resume()
                else -> {
                    renderObjectReference?.let { normalizeTo(it()) }
                    animator?.start()
                }
            }
            return true
        } else if (animator?.isRunning == false && timestamp > transition.startTime + transition.duration) {
            animator?.cancel()
            return false
        } else return true
    }

    override fun fixInitTime(currentTime: Long) {
        transition.fixInitTime(currentTime)
    }

    override fun isRunning(): Boolean = animator?.isRunning == true

    override fun isValid(): Boolean =
        initialValue != Float.MIN_VALUE && finalValue != Float.MIN_VALUE

    final override fun normalizeTo(normalized: Scalar.Magnitude) {
        if (finalValue == Float.MIN_VALUE) return

        initialValue = normalized.x

        animator = ValueAnimator.ofFloat().apply {
            setValues(
                PropertyValuesHolder.ofFloat(
                    "${javaClass.simpleName}evaluated_value_$id", initialValue, finalValue
                )
            )
            duration = transition.duration
            interpolator = transition.interpolator
            setEvaluator(FloatEvaluator())
            // Both places build the name in the same way, so the listener reads back the holder
            // registered above.
            addUpdateListener {
                value = this.getAnimatedValue(
                    "${this.javaClass.simpleName}evaluated_value_$id"
                ) as Float
            }
        }
    }

    override fun pause() {
        if (animator != null && animator?.isRunning == true) {
            animator?.pause()
        }
    }

    override fun resume() {
        if (animator != null && animator?.isPaused == true) {
            animator?.resume()
        }
    }
}
