/*
 * Cancels ViewPager2's slide so pages stay in place and cross-fade, opaque at position 0 and
 * invisible at ±1.
 */
package com.solrenex.ipvanish.presentation.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadeInFadeOutPagerTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = (1 - abs(position))
    }

}
