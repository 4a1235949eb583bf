/*
 * Loads an SVG asset through Sharp and reports to two callbacks: one for each painted element and
 * one for the finished picture as a bitmap at the given scale. The adapter classes in this package
 * wrap both callbacks.
 */
package com.vallazo.graphicscomponent.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.pixplicity.sharp.Sharp

class BitmapUtility {

    companion object {
        fun loadSvg(context: Context, svgPath: String, scale: Float, onSvgElement: (name: String, paint: Paint, bounds: RectF?, path: Path?, drawnBounds: RectF?) -> Unit, onBitmapRendered: (bitmap: Bitmap) -> Unit) {
            Sharp.setLogLevel(0)

            // The element listener is attached on the same builder before getSharpPicture is
            // called, so it is in place when the picture is produced.
            Sharp.loadAsset(context.assets, svgPath)
                    .setOnElementListener(SvgElementListenerAdapter(onSvgElement))
                    .getSharpPicture(SvgPictureBitmapCallback(onBitmapRendered, scale))
        }
    }

}
