// Stand-in for Sharp's OnSvgElementListener (Sharp, the SVG library, is not served here).
package com.pixplicity.sharp

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Told of each drawn SVG element, before and after it is drawn; the element it returns is drawn.
 */
interface OnSvgElementListener {
    fun onSvgStart(canvas: Canvas, bounds: RectF?)

    fun <T> onSvgElement(id: String?, element: T, elementBounds: RectF?, canvas: Canvas, canvasBounds: RectF?, paint: Paint?): T

    fun <T> onSvgElementDrawn(id: String?, element: T, canvas: Canvas, paint: Paint?)

    fun onSvgEnd(canvas: Canvas, bounds: RectF?)
}
