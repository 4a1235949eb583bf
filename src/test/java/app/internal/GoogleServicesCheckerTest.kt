/*
 * Robolectric tests for GoogleServicesChecker. The services framework counts as installed once the
 * shadow package manager lists its package, and Play Services are reported unavailable on a bare
 * Robolectric device.
 */
package app.internal

import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleServicesCheckerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun gsfCountsAsInstalledOnlyWhenItsPackageIsThere() {
        assertFalse(GoogleServicesChecker.isGsfInstalled(context))

        // Only the package name is set, and listing it is enough to turn the check to true.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gsf" })

        assertTrue(GoogleServicesChecker.isGsfInstalled(context))
    }

    @Test
    fun missingPlayServicesAreReportedUnavailable() {
        assertFalse(GoogleServicesChecker.isGooglePlayServicesAvailable(context))
    }
}
