package com.solrenex.ipvanish.presentation.features.main.locations.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls the target row to the middle of the list rather than just into view.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Moves the row's centre onto the box's centre, and ignores snapPreference. Box 0..1000, row
     * 100..200: 500 - 150 = 350.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
