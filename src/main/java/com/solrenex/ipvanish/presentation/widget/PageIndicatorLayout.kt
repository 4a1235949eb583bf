/*
 * Shows one circular indicator per page inside an inflated container, tints the selected one and
 * optionally reports clicks. preparePages() builds the children and selects index 0. The click
 * subscriptions made when a listener is assigned cover only the children present at that moment. A
 * selection change retints just the old and new indicators. All click subscriptions live in
 * viewDisposables, which is cleared on rebuild or listener removal and disposed on detach.
 */
package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewPageIndicatorContainerBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class PageIndicatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Only a change of listener acts: null clears all click subscriptions, and a new listener
     * subscribes to clicks on each indicator present now. Clicks are throttled to the first in
     * each 500 ms window. The subscriber reads onPageIndicatorClick at click time and passes the
     * indicator's index.
     */
    var onPageIndicatorClick: PageIndicatorListener? by Delegates.observable<PageIndicatorListener?>(null) { _, oldListener, newListener ->
        if (oldListener != newListener) {
            if (newListener == null) viewDisposables.clear()
            else with(bindings.viewPageIndicatorContainer) {
                val size = childCount

                repeat(size) { index ->
                    getChildAt(index).clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onPageIndicatorClick?.onIndicatorClick(index) }
                        .addTo(viewDisposables)
                }
            }
        }
    }

    /**
     * Values outside 0 until size throw IndexOutOfBoundsException. Changing from 1 to 2 tints
     * indicator 1 with indicatorColor and indicator 2 with indicatorSelectedColor. The initial -1
     * is skipped by setIndicatorColor's guard.
     */
    var selectedPageIndex: Int by Delegates.observable(-1) { _, oldIndex, newIndex ->
        if (newIndex in 0 until size) {
            if (oldIndex != newIndex) {
                setIndicatorColor(indicatorColor, oldIndex)
                setIndicatorColor(indicatorSelectedColor, newIndex)
            }
        } else {
            throw IndexOutOfBoundsException()
        }
    }

    @ColorInt
    internal var indicatorSelectedColor: Int
    @ColorInt
    internal var indicatorColor: Int

    internal val bindings: ViewPageIndicatorContainerBinding
    internal val viewDisposables = CompositeDisposable()

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // These defaults from color resources are replaced by the selected_color and
        // unselected_color attributes when present.
        indicatorSelectedColor = ContextCompat.getColor(context, R.color.accent_color)
        indicatorColor = ContextCompat.getColor(context, R.color.white_24)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorLayout, 0, 0)

        try {
            indicatorSelectedColor =
                    attributes.getColor(R.styleable.PagerIndicatorLayout_selected_color, ContextCompat.getColor(context, R.color.accent_color))
            indicatorColor = attributes.getColor(R.styleable.PagerIndicatorLayout_unselected_color, ContextCompat.getColor(context, R.color.white_24))
        } finally {
            attributes.recycle()
        }

        bindings = ViewPageIndicatorContainerBinding.bind(inflater.inflate(R.layout.view_page_indicator_container, this, true))
    }

    private fun addPageIndicator() {
        with(bindings.viewPageIndicatorContainer) {
            // attachToRoot is false, so inflate returns the indicator itself, which is then added
            // as the last child.
            addView(inflater.inflate(R.layout.view_circle_indicator, this, false))
        }
    }

    internal fun setIndicatorColor(@ColorInt color: Int, index: Int) {
        // A negative index, such as the initial -1 selection, has no indicator to tint. Each child
        // is cast to ImageView, so the indicator layout's root must be one.
        if (index < 0) return
        with(bindings.viewPageIndicatorContainer.getChildAt(index) as ImageView) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }
    }

    override fun onDetachedFromWindow() {
        // Dispose rather than clear: the composite then also disposes anything added to it later.
        viewDisposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Clears the click subscriptions, rebuilds size indicators and selects the first; a size of 0
     * makes that selection throw. Assign the click listener after this call, since subscriptions
     * made earlier are cleared here.
     */
    fun preparePages(size: Int) {
        viewDisposables.clear()
        with(bindings.viewPageIndicatorContainer) {
            removeAllViews()
            repeat(size) { addPageIndicator() }
            selectedPageIndex = 0
        }
    }

    /**
     * The number of indicators now in the container; it bounds selectedPageIndex.
     */
    val size get() = bindings.viewPageIndicatorContainer.childCount

    interface PageIndicatorListener {

        fun onIndicatorClick(index: Int)
    }
}
