package com.solrenex.ipvanish.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.solrenex.ipvanish.R

private const val HALF_WIDTH_VALUE = 2
private const val DEFAULT_ARC_HEIGHT = 32f

@Suppress("unused", "MemberVisibilityCanBePrivate")
class ArcLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    /**
     * Value is in pixels. The init block reads the XML attribute as a dimension and falls back to
     * 32dp converted to pixels.
     */
    var arcHeight = DEFAULT_ARC_HEIGHT
        set(value) {
            field = value
            invalidate()
        }

    private var clipPath: Path? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ArcLayout, 0, 0)

        try {
            arcHeight = attributes.getDimension(
                R.styleable.ArcLayout_topArcHeight,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DEFAULT_ARC_HEIGHT,
                    context.resources.displayMetrics
                )
            )
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Rebuilds the clip path and the outline once the view has been measured.
     */
    private fun calculateLayout() {
        // Skipped until the view has a size. Until then clipPath stays null and dispatchDraw draws
        // no children.
        if (measuredWidth > 0 && measuredHeight > 0) {
            clipPath = createClipPath()

            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline) {
                    // ViewOutlineProvider::getOutline() may be called with arbitrary View.
                    // Always use newest clipPath instead of the reference at creation time.
                    clipPath?.let { path ->
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            // setPath only exists from API 30. Earlier levels accept only convex
                            // paths here.
                            outline.setConvexPath(path)
                        } else {
                            outline.setPath(path)
                        }
                    }
                }
            }
        }
    }

    private fun createClipPath(): Path {
        val height = measuredHeight
        val width = measuredWidth
        val path = Path()

        path.moveTo(0f, 0f)
        // The sides stop arcHeight above the bottom. A quadratic curve's midpoint lies halfway
        // between its control point and the average of its ends. With height 200 and arcHeight 32,
        // the sides end at 168 and the curve's lowest point is exactly 200 at the centre.
        path.lineTo(0f, height - arcHeight)
        // draw bezier curve
        path.quadTo(
            (width / HALF_WIDTH_VALUE).toFloat(), height + arcHeight,
            width.toFloat(), height - arcHeight
        )
        path.lineTo(width.toFloat(), 0f)
        path.close()

        return path
    }

    override fun dispatchDraw(canvas: Canvas) {
        clipPath?.let {
            canvas.save()
            canvas.clipPath(it)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    override fun onDetachedFromWindow() {
        // The path is dropped here and rebuilt by the next layout after reattaching.
        clipPath = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // When the bounds are unchanged and a path exists, the existing path and outline are kept.
        if (changed || clipPath == null) calculateLayout()
    }

}
