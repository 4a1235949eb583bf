/*
 * Delays and paces a loading overlay so it does not flash up for short loads or vanish right after
 * appearing. show() and hide() record the requested state in isDismissed and schedule the
 * delayedShow and delayedHide runnables. delayedShow stamps startTime when the overlay actually
 * appears, and hide() uses that stamp to keep it on screen for the minimum time. Attach and detach
 * cancel pending runnables, reset startTime and reschedule a show that is still requested. The
 * title and background colour come from XML attributes.
 */
package com.vallazo.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewLoadingContentProgressBinding

/**
 * A show waits this long, so a load that ends sooner never shows the loader, because hide()
 * cancels the pending show.
 */
private const val MIN_DELAY: Long = 500
private const val MIN_SHOW_TIME: Long = 500
private const val MIN_START_TIME: Long = 1
/**
 * startTime value meaning the loader is not on screen; show() only schedules a show while
 * startTime holds it.
 */
private const val RESET_START_TIME = -1L

internal class ZendeskContentProgressLoadingView : ConstraintLayout {
    // true while the loader is meant to be shown
    private var isDismissed = false
    private var isWindowAttached = false

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isWindowAttached = false
        // Pending runnables would otherwise fire on a detached view; a still-requested show is
        // posted again in onAttachedToWindow.
        removeCallbacks(delayedHide)
        removeCallbacks(delayedShow)
        // A hide that was still waiting out the minimum show time is completed at once here.
        if (!isDismissed && startTime != -1L) {
            visibility = View.GONE
        }
        startTime = RESET_START_TIME
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isWindowAttached = true
        // Restores a show that was requested but cancelled by a detach; it waits the full delay
        // again.
        if (isDismissed && visibility != View.VISIBLE) {
            postDelayed(delayedShow, MIN_DELAY)
        }
    }

    public fun show() {
        if (!isDismissed) {
            isDismissed = true
            if (isWindowAttached) {
                removeCallbacks(delayedHide)
                // Only a loader that is not already on screen schedules a show; if it is visible
                // with a hide pending, cancelling that hide above keeps it up.
                if (startTime == -1L) {
                    postDelayed(delayedShow, MIN_DELAY)
                }
            }
        }
    }

    fun hide() {
        if (isDismissed) {
            isDismissed = false
            if (isWindowAttached) {
                // A show still in its delay is cancelled, so nothing appears.
                removeCallbacks(delayedShow)
            }
            // If the loader never appeared, startTime is -1 and diff is far above MIN_SHOW_TIME,
            // so the loader is hidden at once.
            val diff: Long = System.currentTimeMillis() - startTime
            // keep the loader visible for at least MIN_SHOW_TIME once it appeared
            if (startTime == MIN_START_TIME || diff >= MIN_SHOW_TIME) {
                visibility = View.GONE
                startTime = RESET_START_TIME
            } else {
                // Example: shown at 1000 ms and hidden at 1200 ms gives diff 200, so the hide is
                // posted 300 ms later.
                val delayed = MIN_SHOW_TIME - diff
                postDelayed(delayedHide, delayed)
            }
        }
    }

    private var message: String = ""

    /**
     * Time in ms at which delayedShow made the loader visible, or -1 while it is not showing.
     */
    private var startTime: Long = -1L

    @ColorInt
    private var colorBackground: Int = 0

    private val delayedHide = Runnable {
        startTime = -1L
        visibility = View.GONE
    }

    private val delayedShow = Runnable {
        startTime = System.currentTimeMillis()
        visibility = View.VISIBLE
    }

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs, 0) {
        message = ""
        startTime = RESET_START_TIME
        colorBackground = ContextCompat.getColor(context, R.color.zendesk_view_loading_background)
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.ZendeskContentProgressLoadingView, 0, 0)
        try {
            // The title is read at this view's own styleable index.
            message = a.getString(R.styleable.ZendeskContentProgressLoadingView_zendesk_title) ?: ""
            colorBackground = a.getColor(
                R.styleable.ZendeskContentProgressLoadingView_zendesk_color_background,
                ContextCompat.getColor(context, R.color.zendesk_view_loading_background))
        } finally {
            a.recycle()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            ZendeskViewLoadingContentProgressBinding.bind(inflater.inflate(R.layout.zendesk_view_loading_content_progress, this, true))
        binding.root.setBackgroundColor(colorBackground)
        // The title view is only made visible when a non-empty title attribute was given.
        if (message.isNotEmpty()) {
            binding.title.text = message
            binding.title.visibility = View.VISIBLE
        }
        // A view declared visible in XML counts as already requested; with startTime still -1, a
        // later hide() removes it at once.
        isDismissed = visibility == View.VISIBLE
    }
}
