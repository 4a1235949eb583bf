/*
 * Adapts Sharp's element listener to a single Kotlin callback. It forwards only elements that have
 * both an id and a paint, and it ignores start, end and drawn events.
 */
package com.vallazo.graphicscomponent.utility

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.pixplicity.sharp.OnSvgElementListener

class SvgElementListenerAdapter(private val callback: (name: String, paint: Paint, bounds: RectF?, path: Path?, drawnBounds: RectF?) -> Unit) : OnSvgElementListener {

    override fun <T : Any?> onSvgElement(id: String?, element: T, elementBounds: RectF?, canvas: Canvas, canvasBounds: RectF?, paint: Paint?): T {
        if (paint != null && id != null) {
            // Elements that are not a Path are passed with a null path, and both sets of bounds
            // are passed through as received.
            callback(id, paint, elementBounds, element as? Path, canvasBounds)
        }
        // Returning the same element leaves what Sharp draws unchanged.
        return element
    }

    override fun onSvgStart(canvas: Canvas, bounds: RectF?) { }

    override fun <T : Any?> onSvgElementDrawn(id: String?, element: T, canvas: Canvas, paint: Paint?) { }

    override fun onSvgEnd(canvas: Canvas, bounds: RectF?) { }

}
