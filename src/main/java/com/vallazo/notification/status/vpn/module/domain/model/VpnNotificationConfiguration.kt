package com.vallazo.notification.status.vpn.module.domain.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import kotlinx.android.parcel.Parcelize

/**
 * Holds the configuration data for the Vpn Indicator status.
 *
 * @param width the width value of the notification.
 * @param height the height value of the notification.
 * @param notificationShape the notification shape, Square or Circle.
 * @param elevation the elevation value of the notification.
 * @param transparency the transparency value of the notification, the value must be between 0 and 1.
 * @param icon the notification icon resource id.
 * @param backgroundColor the background color resource id, must be a ColorRes.
 * @param visibility the visibility status of the Vpn Indicator.
 */
@Parcelize
data class VpnNotificationConfiguration(
    var width: Int = DEFAULT_HEIGHT_WIDTH_VALUE,
    var height: Int = DEFAULT_HEIGHT_WIDTH_VALUE,
    var notificationShape: VpnNotificationShape = VpnNotificationShape.CIRCLE,
    var elevation: Int = DEFAULT_ELEVATION,
    @FloatRange(from = FULL_TRANSPARENCY_VALUE, to = ZERO_TRANSPARENCY_VALUE)
    var transparency: Float = ZERO_TRANSPARENCY_VALUE.toFloat(),
    @DrawableRes
    var icon: Int = 0,
    @ColorRes
    var backgroundColor: Int = 0,
    var visibility: VpnIndicatorVisibility = VpnIndicatorVisibility.VISIBLE
) : Parcelable
