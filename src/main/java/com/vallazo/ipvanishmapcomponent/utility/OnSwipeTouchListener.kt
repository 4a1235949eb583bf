/*
 * Turns touch events on the given view into four-direction swipe callbacks. The init block
 * registers this object as the view's touch listener, and every event is passed to a
 * GestureDetector. On each scroll, the inner listener compares the total movement since the down
 * event with two thresholds and calls one direction method, which forwards the signed distance to
 * onSwipe. onSwipe must be set before a scroll qualifies, because the direction methods
 * dereference it with !!.
 */
package com.vallazo.ipvanishmapcomponent.utility

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class OnSwipeTouchListener(ctx: Context, mainView: View) : View.OnTouchListener {



    /**
     * Inner listener class, so its scroll handling can call this instance's direction methods.
     */
    private val gestureDetector: GestureDetector = GestureDetector(ctx, SwipeGestureListener())

    fun onSwipeLeft(diff: Float) {
        onSwipe!!.swipeLeft(diff)
    }

    var onSwipe : OnSwipeListener?=null
    private var context: Context?=null
    fun onSwipeBottom(diff: Float) {
        onSwipe!!.swipeBottom(diff)
    }

    fun onSwipeRight(diff: Float) {
        onSwipe!!.swipeRight(diff)
    }

    fun onSwipeTop(diff: Float) {
        onSwipe!!.swipeTop(diff)
    }



    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }



    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true for the down event makes onTouch report it handled, so the view keeps
         * getting the move events that reach onScroll.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Fires a swipe event in the dominant direction once the distance and scroll thresholds are passed
        override fun onScroll(
            event: MotionEvent?,
            event1: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            var result = false
            try {
                // event is the initial down and event1 the current move, so diffs are total
                // displacement; positive Y is downward.
                val diffY = event1!!.y - event!!.y
                val diffX = event1.x - event.x
                // Dominant axis wins: down (100,200) to (90,260) gives diffX -10, diffY 60, so it
                // is vertical and swipeBottom(60) fires if the step passes.
                if (abs(diffX) > abs(diffY)) {
                    // distanceX is the movement since the previous scroll callback, so steps of
                    // 0.5 px or less are ignored.
                    if (!(abs(diffX) > OnSwipeTouchListener.SWIPE_THRESHOLD) || !(abs(distanceX) > OnSwipeTouchListener.SWIPE_VELOCITY_THRESHOLD)) {
                        return result
                    }
                    if (diffX > 0) {
                        onSwipeRight(diffX)
                    } else {
                        onSwipeLeft(diffX)
                    }
                } else {
                    if (!(abs(diffY) > OnSwipeTouchListener.SWIPE_THRESHOLD) || !(abs(distanceY) > OnSwipeTouchListener.SWIPE_VELOCITY_THRESHOLD)) {
                        return result
                    }
                    if (diffY > 0) {
                        onSwipeBottom(diffY)
                    } else {
                        onSwipeTop(diffY)
                    }
                }
                result = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    companion object {
        /**
         * Minimum total displacement in pixels, compared strictly.
         */
        private const val SWIPE_THRESHOLD = 3
        private const val SWIPE_VELOCITY_THRESHOLD = 0.5
    }

    init {
        mainView.setOnTouchListener(this)
        this.context = ctx
    }

    /**
     * Receives the signed total distance, so left and top values are negative.
     */
    interface OnSwipeListener {
        fun swipeBottom(diff: Float)
         fun swipeLeft(diff: Float)
         fun swipeRight(diff: Float)
         fun swipeTop(diff: Float)

    }
}
