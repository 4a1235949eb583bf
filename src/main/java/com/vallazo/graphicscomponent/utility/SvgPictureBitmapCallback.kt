/*
 * Turns a finished Sharp picture into a bitmap at the stored scale, using the toBitmap drawable
 * extension, and hands it to the callback.
 */
package com.vallazo.graphicscomponent.utility

import android.graphics.Bitmap

import com.vallazo.graphicscomponent.extensions.toBitmap
import com.pixplicity.sharp.Sharp
import com.pixplicity.sharp.SharpPicture

class SvgPictureBitmapCallback(private val callback: (bitmap: Bitmap) -> Unit, private val scale: Float) : Sharp.PictureCallback {

    override fun onPictureReady(picture: SharpPicture?) {
        // A null picture throws here through !!, so the callback is not called in that case.
        callback(picture!!.drawable.toBitmap(scale))
    }
}
