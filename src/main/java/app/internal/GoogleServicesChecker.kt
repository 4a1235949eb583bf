/*
 * Checks whether Google Play Services reports itself usable and whether the gsf package is
 * installed, logging each outcome. Both checks are stateless, need only a Context, and return
 * false for the failures they catch.
 */
package app.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.braze.support.BrazeLogger.Priority.I
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GoogleServicesChecker {

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        // If reading the constant throws any exception, the check ends with false before
        // getInstance is reached.
        try {
            // Touches the availability API to confirm it is present.
            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        } catch (e: Exception) {
            brazelog(I, e) { PlayServicesNotFoundMessage() }
            return false
        }
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Only SUCCESS counts as available; any other result code is logged with its value and
        // yields false.
        return if (status == ConnectionResult.SUCCESS) {
            brazelog { PlayServicesAvailableMessage() }
            true
        } else {
            brazelog { "Google Play Services is unavailable. Connection result: $status" }
            false
        }
    }

    @JvmStatic
    fun isGsfInstalled(context: Context): Boolean {
        return try {
            when {
                // API 33 and later use the PackageInfoFlags overload; older releases use the
                // int-flags form, which is deprecated from 33.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    context.packageManager.getPackageInfo(
                        "com.google.android.gsf",
                        PackageManager.PackageInfoFlags.of(0L)
                    )
                }
                else -> {
                    context.packageManager.getPackageInfo("com.google.android.gsf", 0)
                }
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // An absent package is the expected negative case, so it returns false without
            // logging.
            false
        } catch (e: Exception) {
            brazelog(W, e) { GsfCheckErrorMessage() }
            false
        }
    }
}
