/*
 * Shows an elapsed-time counter as HH:MM:SS that ticks once a second on the main thread. The
 * nested runnable holds the second count and reposts itself after each tick through a main-looper
 * Handler. stopTimer and detaching from the window both cancel it and reset the text to zero.
 */
package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solrenex.ipvanish.presentation.util.DateUtils

import java.util.Locale

private const val HOURS_IN_A_DAY = 24
private const val TIME_FORMAT = "%02d:%02d:%02d"
private const val TIME_INTERVAL_TIMER_DEFAULT_SECONDS = 0L
private const val TIME_INTERVAL_TIMER_MILLISECONDS = 1000L
private const val TIME_INTERVAL_TIMER_SECONDS = 1L

class TimeAutoCounterView(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    private var timeRunnable = TimeRunnable(this)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeRunnable.stopTimer()
    }

    fun startTimer(startingTime: Long = TIME_INTERVAL_TIMER_DEFAULT_SECONDS) {
        timeRunnable.startTimer(startingTime)
    }

    fun stopTimer() {
        timeRunnable.stopTimer()
    }

    /**
     * Counts whole seconds and renders them into the view it was built with.
     */
    class TimeRunnable(private val view: TimeAutoCounterView) : Runnable {

        private val timerHandler = Handler(Looper.getMainLooper())
        var currentTime = 0L

        private fun setViewTimeModel(timeModel: DateUtils.TimeModel) {
            // Days are folded into hours, so 1 day 2 h 3 min 4 s shows as 26:03:04; %02d only
            // pads, so counts of 100 hours or more widen the first field.
            view.text = String.format(
                Locale.getDefault(),
                TIME_FORMAT,
                (HOURS_IN_A_DAY * timeModel.days) + timeModel.hours,
                timeModel.minutes,
                timeModel.seconds,
            )
        }

        override fun run() {
            // Seconds are converted to milliseconds before splitting, and the value is shown
            // before it is incremented, so startTimer(5) first displays 00:00:05.
            setViewTimeModel(DateUtils.getDividedConnectedTime(currentTime * TIME_INTERVAL_TIMER_MILLISECONDS))
            currentTime += TIME_INTERVAL_TIMER_SECONDS
            timerHandler.postDelayed(this, TIME_INTERVAL_TIMER_MILLISECONDS)
        }

        fun startTimer(startingTime: Long) {
            // Removing pending posts first keeps a restart from leaving two chains that would tick
            // twice a second.
            timerHandler.removeCallbacks(this)
            currentTime = startingTime
            timerHandler.post(this)
        }

        fun stopTimer() {
            timerHandler.removeCallbacks(this)
            setViewTimeModel(DateUtils.getDividedConnectedTime(0L))
        }
    }
}
