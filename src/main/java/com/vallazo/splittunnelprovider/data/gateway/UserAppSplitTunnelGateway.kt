/*
 * Lists installed apps that request the INTERNET permission as ApplicationInfoModel values sorted
 * by lowercase label. getAllApps runs the package-manager scan inside a Single and, when asked,
 * keeps only apps that pass hasLauncher. getSystemApps and getUserInstalledApps each run a fresh
 * scan and split its result by isSystemApp. Calls share nothing but the injected PackageManager
 * and the own package name.
 */
package com.vallazo.splittunnelprovider.data.gateway

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway
import io.reactivex.Single
import timber.log.Timber
import java.util.Locale

internal class UserAppSplitTunnelGateway(private val packageManager: PackageManager, private val currentPackage: String) : SplitTunnelGateway {

    /**
     * An app qualifies only if it is not this app, is not an untouched preinstalled system app,
     * and has a leanback launch intent. The flags are masked with SYSTEM|UPDATED_SYSTEM: a value
     * equal to FLAG_SYSTEM alone is rejected, while an updated system app (both bits set) or a
     * user app (0) passes.
     */
    private fun hasLauncher(appInfo: ApplicationInfo): Boolean {
        val isNotCurrentPackage = appInfo.packageName != currentPackage
        // Preinstalled system apps that were never updated are excluded
        val isNotPreinstalledSystemApp =
            appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_SYSTEM
        val intent = packageManager.getLeanbackLaunchIntentForPackage(appInfo.packageName)

        return isNotCurrentPackage && isNotPreinstalledSystemApp && intent != null
    }

    override fun getAllApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        return Single.create { emitter ->
            val applicationInfoModelList: MutableList<ApplicationInfoModel> = ArrayList()
            val apps = packageManager.getInstalledApplications(0)
            apps.forEach { applicationInfo ->
                // Only apps that request network access are listed
                val hasInternet = run {
                    try {
                        // The requested permissions array may be null when the app requests none.
                        // An unknown package is logged and treated as having no internet access.
                        val packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS)
                        packageInfo.requestedPermissions?.forEach { permission ->
                            if (permission == "android.permission.INTERNET")
                                // forEach is inline, so this returns true from run and ends the
                                // permission scan early.
                                return@run true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        Timber.e(e)
                    }
                    false
                }
                if (!hasInternet) return@forEach
                if (onlyWithLauncher) {
                    if (!hasLauncher(appInfo = applicationInfo)) return@forEach
                }
                // isSystemApp is true for both preinstalled and updated system apps, since either
                // flag bit makes the masked value nonzero.
                val applicationInfoModel = ApplicationInfoModel(
                    applicationPackage = applicationInfo.packageName,
                    applicationName = applicationInfo.loadLabel(packageManager).toString(),
                    iconId = applicationInfo.icon,
                    isSystemApp = applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0
                )
                if (applicationInfo.packageName.isNotEmpty()) {
                    applicationInfoModelList.add(applicationInfoModel)
                }
                applicationInfoModelList.sortBy {
                    it.applicationName.toLowerCase(Locale.getDefault())
                }
            }
            // The list is emitted once, after the whole scan. Each subscription repeats the scan.
            emitter.onSuccess(applicationInfoModelList)
        }
    }

    override fun getSystemApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        // Filtering keeps the label order of the sorted full list.
        return getAllApps(onlyWithLauncher).map { allAppsList ->
            val result = mutableListOf<ApplicationInfoModel>()
            allAppsList.forEach {
                if (it.isSystemApp) result.add(it)
            }
            result
        }
    }

    override fun getUserInstalledApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        return getAllApps(onlyWithLauncher).map { allAppsList ->
            val result = mutableListOf<ApplicationInfoModel>()
            allAppsList.forEach {
                if (!it.isSystemApp) result.add(it)
            }
            result
        }
    }
}
