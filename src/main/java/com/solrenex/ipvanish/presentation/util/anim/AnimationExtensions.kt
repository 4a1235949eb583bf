/*
 * Extension functions that animate views. The two fade-ins drive the view's ViewPropertyAnimator
 * from fully transparent to opaque, and two helpers start or stop an animated vector drawable
 * shown by an ImageView. Each fade-in first forces alpha to 0 and makes the view visible, so it
 * also works on a view that was hidden. Each reports completion through OnAnimationEndListener
 * only from onAnimationEnd. FadeInAnimationType picks the axis of the slide that goes with the
 * accelerate-decelerate fade.
 */
package com.solrenex.ipvanish.presentation.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.solrenex.ipvanish.R

fun View.accelerateDecelerateFadeInAnimation(
    duration: Long,
    type: FadeInAnimationType = FadeInAnimationType.BottomToTop,
    listener: OnAnimationEndListener? = null
) {
    // These are the end positions of the slide; an axis left at 0 animates back to its resting
    // place.
    var translationY = 0f
    var translationX = 0f

    alpha = 0f
    visibility = View.VISIBLE

    // For BottomToTop the view starts pushed down by spacing_normal and rises past rest to
    // spacing_xsmall above it. For example, with spacing_normal 16 and spacing_xsmall 4,
    // translationY goes from 16 to -4.
    if(type is FadeInAnimationType.BottomToTop) {
        translationY = -1f * resources.getDimension(R.dimen.spacing_xsmall)
        setTranslationY(resources.getDimension(R.dimen.spacing_normal))
    } else if (type is FadeInAnimationType.StartToEnd) {
        // StartToEnd mirrors this on the X axis: the view starts spacing_normal to the left and
        // ends spacing_xsmall to the right of rest.
        translationX = resources.getDimension(R.dimen.spacing_xsmall)
        setTranslationX(-1f * resources.getDimension(R.dimen.spacing_normal))
    }

    animate()
        .setDuration(duration)
        .alpha(1f)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .translationX(translationX)
        .translationY(translationY)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                clearAnimation()
            }
            // The caller's listener is notified only here, so its callback depends on the
            // animation reaching onAnimationEnd.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                clearAnimation()
                listener?.onAnimationEnd()
            }
        })
}

/**
 * A plain fade with no translation and no interpolator set; the start state and end handling are
 * the same as in accelerateDecelerateFadeInAnimation.
 */
fun View.fadeIn(duration: Long, listener: OnAnimationEndListener? = null) {
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .setDuration(duration)
        .alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                clearAnimation()
            }
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                clearAnimation()
                listener?.onAnimationEnd()
            }
        })
}

fun ImageView.playDrawableAnimatedVector() {
    val animatedVector = drawable
    // Both the compat and platform animated vectors are checked because they are separate types;
    // any other drawable, or null, is left untouched.
    if (animatedVector is AnimatedVectorDrawableCompat) {
        animatedVector.start()
    } else if (animatedVector is AnimatedVectorDrawable) {
        animatedVector.start()
    }
}

fun ImageView.stopDrawableAnimatedVector() {
    val animatedVector = drawable
    if (animatedVector is AnimatedVectorDrawableCompat) {
        animatedVector.stop()
        // Clearing the callback detaches the drawable from the view, so it stops asking the view
        // to redraw.
        animatedVector.callback = null
    } else if (animatedVector is AnimatedVectorDrawable) {
        animatedVector.stop()
        animatedVector.callback = null
    }
}
