/*
 * Shows a loading overlay only after a short delay and, once it is shown, keeps it on screen for a
 * minimum time, so brief loads don't flash it. show() and hide() record the request in isDismissed
 * and post or cancel the delayedShow and delayedHide Runnables on the view's message queue. Those
 * Runnables set visibility and startTime, and hide() measures from startTime how much longer the
 * view must stay. Attach and detach re-post or cancel pending Runnables, so a show requested while
 * detached takes effect on attach.
 */
package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLoadingContentProgressBinding

/**
 * Both are in milliseconds: MIN_SHOW_TIME is the least time a shown view stays visible, and
 * MIN_DELAY is the wait before a requested show appears.
 */
private const val MIN_SHOW_TIME = 500L
private const val MIN_DELAY = 500L
/**
 * Marks startTime as "not shown by delayedShow"; any real timestamp is larger.
 */
private const val RESET_START_TIME = -1L

class ContentProgressLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    @ColorInt
    private var colorBackground: Int

    private var message: String = ""

    /**
     * True from show() until hide(), and also true at inflation if the view starts VISIBLE.
     */
    private var isDismissed = false

    private var isWindowAttached = false

    /**
     * Set by delayedShow to the wall-clock time the view appeared, and reset whenever the view is
     * hidden or detached.
     */
    private var startTime = RESET_START_TIME

    private val delayedHide: Runnable = Runnable { runDelayedHide(this) }
    private val delayedShow: Runnable = Runnable { runDelayedShow(this) }

    /**
     * These are the bodies of delayedHide and delayedShow; runDelayedShow stamps startTime so that
     * a later hide() can enforce MIN_SHOW_TIME.
     */
    companion object {

        @JvmStatic
        fun runDelayedHide(loadingView: ContentProgressLoadingView) {
            loadingView.startTime = RESET_START_TIME
            loadingView.visibility = View.GONE
        }

        @JvmStatic
        fun runDelayedShow(loadingView: ContentProgressLoadingView) {
            loadingView.startTime = System.currentTimeMillis()
            loadingView.visibility = View.VISIBLE
        }

    }

    init {
        colorBackground = ContextCompat.getColor(context, R.color.view_loading_background)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ContentProgressLoadingView, 0, 0)

        try {
            message = attributes.getString(R.styleable.ContentProgressLoadingView_title) ?: ""
            // The attribute falls back to the same color resource read above.
            colorBackground = attributes.getColor(
                R.styleable.ContentProgressLoadingView_loadingBackground, ContextCompat.getColor(context, R.color.view_loading_background)
            )
        } finally {
            attributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewLoadingContentProgressBinding.bind(
            inflater.inflate(
                R.layout.view_loading_content_progress,
                this, true
            )
        )

        binding.root.setBackgroundColor(colorBackground)

        // The title text is set, and its view made visible, only when the title attribute is
        // non-empty.
        if (message.isNotEmpty()) {
            binding.loadingContentTextview.text = message
            binding.loadingContentTextview.visibility = View.VISIBLE
        }

        // A view declared VISIBLE counts as already requested, but startTime stays reset, so the
        // first hide() removes it immediately.
        isDismissed = visibility == View.VISIBLE
    }

    fun show() {
        if (!isDismissed) {
            isDismissed = true

            if (isWindowAttached) {
                removeCallbacks(delayedHide)

                // If the view already appeared, cancelling the pending hide is enough; otherwise
                // the show waits MIN_DELAY.
                if (startTime == RESET_START_TIME) {
                    postDelayed(delayedShow, MIN_DELAY)
                }
            }
        }
    }

    fun hide() {
        if (isDismissed) {
            isDismissed = false

            if (isWindowAttached) {
                removeCallbacks(delayedShow)
            }

            // Example: shown at 1000 ms and hidden at 1200 ms gives a diff of 200, so delayedHide
            // is posted for 300 ms. At 1600 ms the diff is 600 and the view hides at once. A reset
            // startTime means the view never appeared.
            val diff = System.currentTimeMillis() - startTime

            if (startTime == RESET_START_TIME || diff >= MIN_SHOW_TIME) {
                visibility = View.GONE
                startTime = RESET_START_TIME
            } else {
                postDelayed(delayedHide, MIN_SHOW_TIME - diff)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isWindowAttached = true

        // Re-posts the show cancelled by the last detach, or the one show() skipped while
        // detached.
        if (isDismissed && visibility != View.VISIBLE) {
            postDelayed(delayedShow, MIN_DELAY)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        isWindowAttached = false

        removeCallbacks(delayedHide)
        removeCallbacks(delayedShow)

        // A view that was shown and has since been asked to hide is hidden now, because its
        // delayedHide was just cancelled.
        if (!isDismissed && startTime != RESET_START_TIME) {
            visibility = View.GONE
        }

        startTime = RESET_START_TIME
    }
}
