/*
 * Tints each non-null relative compound drawable with a colour resource.
 */
package com.solrenex.ipvanish.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setDrawableColor(@ColorRes color: Int) {
    compoundDrawablesRelative
        .filterNotNull()
        .forEach {
            // SRC_IN keeps each drawable's shape but fills it with the resolved colour.
            it.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        }

}
