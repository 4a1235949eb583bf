/*
 * Renders a Drawable into an ARGB_8888 bitmap scaled by the given factor, never smaller than 0.2
 * of its intrinsic size.
 */
package com.vallazo.graphicscomponent.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import kotlin.math.max

private const val MIN_SCALE = 0.2f

fun Drawable.toBitmap(scale : Float): Bitmap {
    // Bitmap drawables return their own bitmap, with the scale ignored.
    if (this is BitmapDrawable) {
        return bitmap
    }
    // With width 100 at scale 0.1, the result is max(10, 20) = 20 pixels.
    val bitmap: Bitmap = Bitmap.createBitmap(
        max((intrinsicWidth * scale).toInt(), (intrinsicWidth * MIN_SCALE).toInt()),
        max((intrinsicHeight * scale).toInt(), (intrinsicHeight * MIN_SCALE).toInt()),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds cover the whole canvas, so draw stretches the drawable to the new size.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
