/*
 * Opens system settings screens by sending settings intents through the activity's
 * startActivityForResult, so each result returns to that activity with the request code used.
 */
package com.vallazo.notification.status.vpn.module.presentation.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

/**
 * Prefix for a package URI such as package:<applicationId>, so the overlay screen opens for this
 * app.
 */
private const val PACKAGE_IDENTIFIER = "package:"

class ModuleFeatureNavigator(private val context: AppCompatActivity) : FeatureNavigator {


	override fun navigateToDeviceSettings() {
		val intent = Intent(Settings.ACTION_SETTINGS)
		// The request code is fixed at 0; callers cannot choose it.
		context.startActivityForResult(intent, 0)
	}

	/**
	 * The overlay-permission action exists only from API 23. The Short request code is widened to
	 * Int.
	 */
	@RequiresApi(Build.VERSION_CODES.M)
	@Throws(ActivityNotFoundException::class)
	override fun navigateToSettingsDrawOverlayPermissions(requestCode: Short) {
		val uri = Uri.parse(PACKAGE_IDENTIFIER + context.applicationContext.packageName)
		val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
		context.startActivityForResult(intent, requestCode.toInt())
	}
}
