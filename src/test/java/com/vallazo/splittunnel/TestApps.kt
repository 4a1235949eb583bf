/*
 * Shared fixtures for the split tunnel tests. installApp places a package in Robolectric's shadow
 * package manager. It can request the INTERNET permission, carry application flags and expose a TV
 * launcher activity. inputLocator builds the module's input locator with fixed recommended
 * filters. idleMain drains the main looper.
 */
package com.vallazo.splittunnel

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe
import org.robolectric.Shadows.shadowOf

/** Installs an app in Robolectric's package manager, as the device would hold it. */
fun Application.installApp(
    packageName: String,
    label: String,
    internet: Boolean = true,
    flags: Int = 0,
    tvLauncher: Boolean = false
) {
    // Every step below changes only this shadow package manager, so the installs are seen by
    // anything that queries the application's package manager.
    val pm = shadowOf(packageManager)
    pm.installPackage(PackageInfo().apply {
        this.packageName = packageName
        // The INTERNET permission is requested only when internet is true; otherwise the list is
        // empty.
        requestedPermissions = if (internet) arrayOf("android.permission.INTERNET") else arrayOf()
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            this.flags = flags
            // The label is set as a non-localized label, so it is read back as the app's name
            // without any resource lookup.
            nonLocalizedLabel = label
        }
    })
    // The resolve info answers only a MAIN intent in the LEANBACK_LAUNCHER category that is
    // restricted to this package.
    if (tvLauncher) {
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(packageName),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" }
            })
    }
}

/** The app's input locator, giving one recommended filter per entry. */
fun inputLocator(vararg recommended: SplitTunnelFilterApps) = object : SplitTunnelInputLocator {
    override val recommendedAppsFiltersProvider = object : RecommendedAppsFiltersProvider {
        // With no entries the Maybe completes empty instead of emitting an empty list; otherwise
        // it emits all entries in the order given.
        override fun getRecommendedAppsFilters(): Maybe<List<SplitTunnelFilterApps>> =
            if (recommended.isEmpty()) Maybe.empty() else Maybe.just(recommended.toList())
    }
}

/**
 * Runs every task waiting on the main looper.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
