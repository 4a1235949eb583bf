/*
 * Configures float ValueAnimators with a duration and an interpolator. The reverse variant plays
 * half the duration, then, when that ends, swaps in MirrorInterpolator and restarts for the second
 * half.
 */
package com.vallazo.graphicscomponent.extensions

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

import com.vallazo.graphicscomponent.MirrorInterpolator

fun ValueAnimator.withInterpolator(duration : Long, interpolator : TimeInterpolator) : ValueAnimator {
    setEvaluator(FloatEvaluator())
    setDuration(duration)
    setInterpolator(interpolator)
    return this
}

fun ValueAnimator.withInterpolatorThenReverse(duration : Long, interpolator : TimeInterpolator) : ValueAnimator{
    setEvaluator(FloatEvaluator())
    // Each half gets duration / 2, so 1000 ms runs as two 500 ms passes; integer division turns
    // 1001 into 500.
    setDuration(duration /2)
    setInterpolator(interpolator)
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Play the second half mirrored once the first half is done
            if (this@withInterpolatorThenReverse.interpolator !is MirrorInterpolator) {
                // The check ends the chain: after the mirrored pass finishes, the interpolator is
                // already a MirrorInterpolator, so there is no further restart. A later start()
                // runs only the mirrored pass.
                setInterpolator(MirrorInterpolator())
                start()
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    })
    return this
}
