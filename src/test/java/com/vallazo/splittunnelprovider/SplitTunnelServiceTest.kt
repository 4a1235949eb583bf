/*
 * Tests the split tunnel service as SplitTunnelProviderModule assembles it, over Robolectric's
 * package manager and shared preferences. Each test installs apps with installApp, and the lazily
 * built service then lists, whitelists, searches and filters them. The test app's own package is
 * dropped by names() wherever the result is read by name. The TV launcher test instead checks the
 * raw package list to show that the own package is left out.
 */
package com.vallazo.splittunnelprovider

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.test.core.app.ApplicationProvider
import com.vallazo.splittunnel.installApp
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The service as the split tunnel module's graph builds it. */
    private val service: SplitTunnelServiceContract.Service by lazy {
        // The gateway reads the package manager and the repository keeps its data in shared
        // preferences.
        val module = SplitTunnelProviderModule()
        module.providesSplitTunnelService(
            module.providesSplitTunnelGateway(app, app.packageManager),
            module.providesSplitTunnelSharedPrefRepository(app, module.providesSplitTunnelSharedPref(app))
        )
    }

    /**
     * The package manager also lists the test app itself, so it is removed before names are
     * compared.
     */
    private fun List<ApplicationInfoModel>.names() = filter { it.applicationPackage != app.packageName }.map { it.applicationName }

    @Test
    fun listsOnlyNetworkAppsByNameAndTellsSystemFromUserApps() {
        app.installApp("com.example.zeta", "zeta")
        app.installApp("com.example.alpha", "alpha")
        app.installApp("com.example.beta", "Beta", flags = ApplicationInfo.FLAG_SYSTEM)
        app.installApp("com.example.gamma", "Gamma", flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        app.installApp("com.example.offline", "Offline", internet = false)

        // Offline is left out for lacking INTERNET, and the rest sort regardless of case. A plain
        // code-point sort would put Beta and Gamma before alpha; here alpha comes first.
        assertEquals(listOf("alpha", "Beta", "Gamma", "zeta"), service.getAllApps(false).blockingGet().names())
        // Both apps carrying FLAG_SYSTEM count as system apps, including the updated one; the user
        // list holds only the apps without it.
        assertEquals(listOf("Beta", "Gamma"), service.getSystemApps(false).blockingGet().names())
        assertEquals(listOf("alpha", "zeta"), service.getUserInstalledApps(false).blockingGet().names())
    }

    @Test
    fun launcherListLeavesOutThisAppPreinstalledSystemAppsAndAppsWithoutATvLauncher() {
        // The test app itself has a TV launcher but still must not appear.
        app.installApp(app.packageName, "This app", tvLauncher = true)
        app.installApp("com.example.tv", "Tv", tvLauncher = true)
        app.installApp("com.example.phone", "Phone")
        app.installApp("com.example.preinstalled", "Preinstalled", flags = ApplicationInfo.FLAG_SYSTEM, tvLauncher = true)
        app.installApp("com.example.updated", "Updated",
            flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, tvLauncher = true)

        // Not filtered by names(), so this also proves the own package is absent. Phone lacks a TV
        // launcher and Preinstalled is a non-updated system app; only Tv and Updated remain.
        assertEquals(listOf("com.example.tv", "com.example.updated"),
            service.getAllApps(true).blockingGet().map { it.applicationPackage })
    }

    @Test
    fun whitelistTakesEachAppOnceRemovesOnlyWhatItHoldsAndMarksListedApps() {
        app.installApp("com.example.mail", "Mail")
        app.installApp("com.example.maps", "Maps")

        service.addAppToWhitelist("com.example.mail").blockingAwait()
        // Adding the same package twice fails the second time instead of storing it again.
        service.addAppToWhitelist("com.example.mail").test().assertError(SplitTunnelServiceContract.DuplicateWhitelistFailure::class.java)
        // Removing a package that was never whitelisted fails rather than completing quietly.
        service.removeAppFromWhitelist("com.example.maps").test().assertError(SplitTunnelServiceContract.WhitelistItemNotFoundFailure::class.java)

        assertEquals(listOf("com.example.mail"), service.getWhitelistedApps().blockingGet())
        // The whitelisted app is marked ENABLED in the full list, and the other app DISABLED.
        assertEquals(
            mapOf("Mail" to SplitTunnelState.ENABLED, "Maps" to SplitTunnelState.DISABLED),
            service.getAllApps(false).blockingGet().filter { it.applicationPackage != app.packageName }
                .associate { it.applicationName to it.splitTunnelState }
        )
    }

    @Test
    fun searchesNamesWhateverTheCaseAndRanksPackagesByWhereTheQueryStarts() {
        app.installApp("com.google.gm", "Gmail")
        app.installApp("com.example.mail", "Mail")
        app.installApp("org.mailapp.client", "Client")

        // "mail" matches both Gmail and Mail regardless of case. Mail ranks first because the
        // query starts at index 0 of its name, against index 1 in Gmail.
        assertEquals(listOf("Mail", "Gmail"), service.searchByAppName("mail", false).blockingGet().names())
        // The query starts at index 4 in org.mailapp.client and at index 12 in com.example.mail,
        // so that order follows; com.google.gm has no match.
        assertEquals(listOf("org.mailapp.client", "com.example.mail"),
            service.searchByPackageName("mail", false).blockingGet().map { it.applicationPackage })
        // No match completes without a value rather than emitting an empty list.
        service.searchByAppName("nothing", false).test().assertNoValues().assertComplete()
    }

    @Test
    fun filtersListAppsByTypeTextOrByTheAppsTaggedToThem() {
        app.installApp("com.example.mail", "Mail")
        app.installApp("com.android.settings", "Settings", flags = ApplicationInfo.FLAG_SYSTEM)
        val mail = service.getAllApps(false).blockingGet().first { it.applicationName == "Mail" }

        // The filter names "User Apps" and "System Apps" select apps by the system flag.
        assertEquals(listOf("Mail"), service.getAppsByFilter("User Apps").blockingGet().names())
        assertEquals(listOf("Settings"), service.getAppsByFilter("System Apps").blockingGet().names())

        // The second model points at a package that is not installed; the result below holds only
        // Mail.
        service.tagAppsToFilter(listOf(mail, mail.copy(applicationPackage = "com.example.absent")), "Work").blockingAwait()
        assertEquals(listOf("Mail"), service.getAppsByFilter("Work").blockingGet().names())
        // An unknown filter name completes without a value.
        service.getAppsByFilter("Games").test().assertNoValues().assertComplete()
    }
}
