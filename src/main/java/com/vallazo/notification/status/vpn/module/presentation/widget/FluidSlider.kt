/*
 * Draws a grey track, a blue circular thumb and, optionally, the position as a whole percentage on
 * the thumb, and maps touches along the track to a position. Every change goes through
 * setPosition, which clamps the value and redraws; moveTo also notifies the listener. The thumb's
 * radius is half the view height, so the track is inset by that radius on each side beyond the
 * padding.
 */
package com.vallazo.notification.status.vpn.module.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Step moved by increasePosition and decreasePosition, as a share of the whole track.
 */
private const val POSITION_STEP = 0.05f

/**
 * Horizontal slider whose position runs from 0 to 1. The listener hears the changes the user makes
 * (dragging, increasePosition, decreasePosition); setPosition only shows a stored value.
 */
class FluidSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var position = 0f
    private var positionListener: ((Float) -> Unit)? = null
    private var valueVisibility = View.INVISIBLE

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; textAlign = Paint.Align.CENTER; textSize = 12 * density
    }

    fun setPosition(position: Float) {
        // Clamping means increasePosition at 0.98 lands on 1, not 1.03, and the listener then
        // receives 1.
        this.position = position.coerceIn(0f, 1f)
        invalidate()
    }

    fun setPositionListener(listener: (Float) -> Unit) {
        positionListener = listener
    }

    /**
     * Shows (View.VISIBLE) or hides the value drawn on the thumb.
     */
    fun setValueVisibility(visibility: Int) {
        valueVisibility = visibility
        invalidate()
    }

    fun increasePosition() = moveTo(position + POSITION_STEP)

    fun decreasePosition() = moveTo(position - POSITION_STEP)

    private fun moveTo(newPosition: Float) {
        setPosition(newPosition)
        // Reads the field back, so the listener gets the clamped value and not the requested one.
        positionListener?.invoke(position)
    }

    private val thumbRadius get() = height / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = paddingLeft + thumbRadius
        val end = width - paddingRight - thumbRadius
        val centerY = height / 2f
        canvas.drawLine(start, centerY, end, centerY, trackPaint)
        // For example, with width 300, no padding and height 40, the radius is 20, start is 20 and
        // end is 280, so position 0.5 puts the thumb's centre at 150.
        val thumbX = start + (end - start) * position
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
        if (valueVisibility == View.VISIBLE) {
            // Position 0.374 shows as 37. Ascent is negative, so subtracting half of ascent plus
            // descent centres the text vertically on the thumb.
            canvas.drawText("${(position * 100).roundToInt()}", thumbX, centerY - (valuePaint.ascent() + valuePaint.descent()) / 2, valuePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val start = paddingLeft + thumbRadius
        val length = width - paddingRight - thumbRadius - start
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the gesture while the thumb is dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                // If the view is no wider than the padding plus both thumb radii, the length is
                // zero or negative and the move is skipped instead of dividing by it. A touch left
                // of start gives a negative share that setPosition clamps to 0.
                if (length > 0) moveTo((event.x - start) / length)
                true
            }
            // Up and cancel are consumed without a move, so the last position stands.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> true
            else -> super.onTouchEvent(event)
        }
    }
}
