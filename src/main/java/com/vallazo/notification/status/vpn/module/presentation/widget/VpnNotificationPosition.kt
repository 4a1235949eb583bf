/*
 * Converts stored integer codes to indicator positions and turns a position into a window offset
 * for a view of a given pixel size. Offsets are measured from the screen centre: CENTER maps to
 * (0, 0), and every other position moves the view toward an edge or corner by half the screen
 * size, minus half the view size, so the view stays inside the screen.
 */
package com.vallazo.notification.status.vpn.module.presentation.widget

import android.content.Context
import android.graphics.Point
import com.vallazo.notification.status.vpn.module.presentation.util.getScreenPixelSize
import kotlin.math.roundToInt

internal enum class VpnNotificationPosition(val value: Int) {
    CENTER(0),
    CENTER_START(1),
    CENTER_END(2),
    BOTTOM_CENTER(3),
    BOTTOM_START(4),
    BOTTOM_END(5),
    TOP_END(6),
    TOP_START(7),
    TOP_CENTER(8);

    companion object {
        /**
         * Reverse lookup of the stored code; any code outside 0..8 throws NotImplementedError
         * instead of falling back to a default.
         */
        fun fromValue(value: Int): VpnNotificationPosition = when (value) {
            CENTER.value -> CENTER
            CENTER_START.value -> CENTER_START
            CENTER_END.value -> CENTER_END
            BOTTOM_CENTER.value -> BOTTOM_CENTER
            BOTTOM_START.value -> BOTTOM_START
            BOTTOM_END.value -> BOTTOM_END
            TOP_END.value -> TOP_END
            TOP_START.value -> TOP_START
            TOP_CENTER.value -> TOP_CENTER
            else -> throw NotImplementedError()
        }

        /**
         * If the screen size is unavailable, it returns Point(), which is (0, 0) and matches
         * CENTER. Example: a 1080x2340 screen and a 100x100 view give BOTTOM_END = (540 - 50, 1170
         * - 50) = (490, 1120).
         */
        fun calculateConfigurationPosition(context: Context, desirePositionLocation: VpnNotificationPosition,
                                                   targetViewPixelWidth: Int, targetViewPixelHeight: Int): Point {

            // Integer division, so an odd size rounds down: 101 gives 50.
            val halfWidth = targetViewPixelWidth / 2
            val halfHeight = targetViewPixelHeight / 2

            val screenPixel = context.getScreenPixelSize() ?: return Point()

            return when (desirePositionLocation) {
                CENTER -> Point(0, 0)
                CENTER_START -> Point(0 - (screenPixel.x / 2f).roundToInt() + halfWidth, 0)
                CENTER_END -> Point((screenPixel.x / 2f).roundToInt() - halfWidth, 0)

                BOTTOM_CENTER -> {
                    Point(0, (screenPixel.y / 2f).roundToInt() - halfHeight)
                }
                BOTTOM_START -> Point(0 - (screenPixel.x / 2f).roundToInt() + halfWidth, (screenPixel.y / 2f).roundToInt() - halfHeight)
                BOTTOM_END -> Point((screenPixel.x / 2f).roundToInt() - halfWidth, (screenPixel.y / 2f).roundToInt() - halfHeight)

                TOP_CENTER -> Point(0, 0 - (screenPixel.y / 2f).roundToInt() + halfHeight)
                TOP_END -> Point((screenPixel.x / 2f).roundToInt() - halfWidth, 0 - (screenPixel.y / 2f).roundToInt() + halfHeight)
                TOP_START -> Point(0 - (screenPixel.x / 2f).roundToInt() + halfWidth, 0 - (screenPixel.y / 2f).roundToInt() + halfHeight)
            }
        }

    }
}
