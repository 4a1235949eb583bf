/*
 * Declares navigation to the device settings screen and the overlay-permission screen.
 */
package com.vallazo.notification.status.vpn.module.presentation.navigation

interface FeatureNavigator {
	fun navigateToDeviceSettings()
	fun navigateToSettingsDrawOverlayPermissions(requestCode: Short)
}
