/*
 * Wraps a BackgroundGLView in a full-size FrameLayout child, reads arc settings from the ArcLayout
 * styleable, and forwards connection status calls to the GL view. onLayout raises every child to
 * the content elevation and then drops the background container to the lower one, so the other
 * children draw above it. The arc property setters store their value and invalidate, while
 * clipPath is only ever cleared.
 */
package com.solrenex.ipvanish.presentation.widget.arc

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.solrenex.ipvanish.R

import java.io.IOException

class ArcStatusLayout @Throws(IOException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    private var clipPath: Path? = null
    /**
     * Each of these setters invalidates, so changing the value schedules a redraw.
     */
    var arcContentColorBackground = DEFAULT_CONTENT_BACKGROUND_COLOR
        set(value) {
            field = value
            invalidate()
        }
    private var backgroundView: FrameLayout? = null
    var arcHeight: Float = DEFAULT_ARC_HEIGHT
        set(value) {
            field = value
            invalidate()
        }
    private var glView: BackgroundGLView? = null
    /**
     * Unlike its neighbours, this property has no setter, so changing it does not invalidate.
     */
    var arcOrientation: Int = DEFAULT_VIEW_ORIENTATION
    var arcVerticalPos: Float = DEFAULT_ARC_VERTICAL_POS
        set(value) {
            field = value
            invalidate()
        }

    init {
        // The layout's own attrs are passed to both the GL view and the container, so they receive
        // the same XML attributes.
        glView = BackgroundGLView(context, attrs)
        backgroundView = FrameLayout(context, attrs, 0).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            glView?.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(glView)
        }

        // Passing 0 as both defStyleAttr and defStyleRes applies no default style, so any
        // attribute not set in XML falls back to the defaults given below.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ArcLayout, DEFAULT_VIEW_ORIENTATION, DEFAULT_VIEW_ORIENTATION).run {
            try {
                // The 32 dp default is converted to pixels, giving 64 px at density 2.0; assigning
                // through the property also triggers invalidate during construction.
                arcHeight =
                    getDimension(R.styleable.ArcLayout_arc_height,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            DEFAULT_ARC_HEIGHT,
                            context.resources.displayMetrics))

                // The -2 dp default becomes -4 px at density 2.0.
                arcVerticalPos = getDimension(R.styleable.ArcLayout_arc_vertical_pos,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        DEFAULT_ARC_VERTICAL_POS,
                        context.resources.displayMetrics))

                arcOrientation =
                    getInt(R.styleable.ArcLayout_arc_orientation, DEFAULT_VIEW_ORIENTATION)

                arcContentColorBackground =
                    getColor(R.styleable.ArcLayout_content_background_color,
                        DEFAULT_CONTENT_BACKGROUND_COLOR)
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                recycle()
            }
        }

        // Children inflated from XML are added after the constructor finishes, so the container is
        // the first child.
        addView(backgroundView)
    }

    /**
     * The view references are kept so that status calls and onLayout keep working after the
     * layout is attached again.
     */
    override fun onDetachedFromWindow() {
        clipPath = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This loop also gives backgroundView the content elevation; the next line then overrides
        // it with the lower background value.
        children.forEach {
            ViewCompat.setTranslationZ(it, CONTENT_ELEVATION)
        }
        // BACKGROUND_ELEVATION (3) is less than CONTENT_ELEVATION (10), so the background
        // container is drawn below the other children.
        ViewCompat.setTranslationZ(backgroundView!!, BACKGROUND_ELEVATION)
    }

    /**
     * These calls do nothing if glView is null, although init always assigns it.
     */
    fun setConnected() {
        glView?.setConnected()
    }

    fun setConnecting() {
        glView?.setConnecting()
    }

    fun setDisconnected() {
        glView?.setDisconnected()
    }

    fun setError() {
        glView?.setError()
    }
}
