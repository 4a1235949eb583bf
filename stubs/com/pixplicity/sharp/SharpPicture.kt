// Stand-in for Sharp's SharpPicture (Sharp, the SVG library, is not served here).
package com.pixplicity.sharp

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable

/**
 * A drawn SVG document.
 */
class SharpPicture(val picture: Picture) {
    val drawable: PictureDrawable = PictureDrawable(picture)
}
