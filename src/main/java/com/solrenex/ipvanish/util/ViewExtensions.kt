package com.solrenex.ipvanish.util

import android.view.View

/**
 * Hiding uses INVISIBLE, not GONE, so the view keeps its layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
