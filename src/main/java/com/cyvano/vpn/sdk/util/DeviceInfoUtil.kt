package com.cyvano.vpn.sdk.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

class DeviceInfoUtil {
    companion object {

        /**
         * Returns true if the given context represents a tv device, false otherwise.
         *
         * @param context The context for determining the device type.
         * @return True if a tv device, false if not a tv device.
         */
        @JvmStatic
        fun isTV(context: Context): Boolean {
            // The cast throws if the UI mode service is not available as a UiModeManager in this
            // context.
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }
    }
}
