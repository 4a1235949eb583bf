/*
 * Narrows the installed app list to the packages named by one filter and emits the matches as a
 * Maybe.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

class ApplyFilterToAppsInteractor(private val splitTunnelProvider: SplitTunnelProvider) :
    ApplyFilterToAppsContract.Interactor {

    override fun execute(
        appsFilter: SplitTunnelFilterApps,
        onlyWithLauncher: Boolean
    ): Maybe<List<ApplicationInfoModel>> {
        // System and user apps are both fetched, so a filter can match either kind;
        // onlyWithLauncher is passed through unchanged.
        return splitTunnelProvider.getAppsList(SplitTunnelAppType.SYSTEM_AND_USER, onlyWithLauncher)
            .cache()
            .flatMapMaybe { allApps: List<ApplicationInfoModel> ->

                val filteredApps = allApps.filter { app: ApplicationInfoModel ->
                    appsFilter.packagesList.contains(app.applicationPackage)
                }

                // Three installed apps with one of them in packagesList yield a one-item list,
                // while no match completes empty instead of emitting an empty list.
                if (filteredApps.isNotEmpty()) {
                    Maybe.just(filteredApps)
                } else
                    Maybe.empty()
            }
    }
}
