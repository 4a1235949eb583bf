/*
 * Turns a Drawable into a Bitmap. A BitmapDrawable hands back its own bitmap and ignores the
 * scale. Any other drawable is drawn onto a new ARGB canvas sized by the scale.
 */
package com.solrenex.ipvanish.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

private const val MIN_SCALE = 0.2f
fun Drawable.toBitmap(scale: Float): Bitmap {
    val bitmap = if (this is BitmapDrawable) {
        this.bitmap
    } else {
        // Each side is at least 20% of the intrinsic size: a width of 100 at scale 0.1 gives
        // max(10, 20) = 20.
        val bitmap = Bitmap.createBitmap(
            Math.max((intrinsicWidth * scale).toInt(), (intrinsicWidth * MIN_SCALE).toInt()),
            Math.max((intrinsicHeight * scale).toInt(), (intrinsicHeight * MIN_SCALE).toInt()),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Setting the bounds makes the drawable fill the whole scaled canvas.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bitmap
    }
    return bitmap
}
