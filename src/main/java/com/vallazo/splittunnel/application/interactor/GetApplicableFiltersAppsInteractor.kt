/*
 * Builds the list of app filters worth offering by combining the gateway's default filters with
 * recommended ones, then keeping only filters that name at least one installed app. The work runs
 * as two Single zips, so the default filters, the recommended filters and the app list must all
 * arrive before the match check runs, and an error in any of them fails the whole result.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe
import io.reactivex.Single

class GetApplicableFiltersAppsInteractor(
    private val splitTunnelProvider: SplitTunnelProvider,
    private val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
    private val internalFilteredAppsGateway: InternalFilteredAppsGateway
) : GetApplicableFiltersAppsContract.Interactor {

    override fun execute(
        onlyWithLauncher: Boolean
    ): Maybe<List<SplitTunnelFilterApps>> {

        // switchIfEmpty turns an absent recommended result into an empty list, so the zip with the
        // default filters still yields a value.
        return internalFilteredAppsGateway.getDefaultFilteredApps(onlyWithLauncher)
            .zipWith(
                recommendedAppsFiltersProvider.getRecommendedAppsFilters()
                    .switchIfEmpty(Single.just(emptyList())),
                { defaultAppsFilterList: List<SplitTunnelFilterApps>,
                  externalAppsFilterList: List<SplitTunnelFilterApps> ->

                    val mergedList = mutableListOf<SplitTunnelFilterApps>()
                    // Recommended filters go ahead of the defaults in the returned order, and a
                    // filter present in both lists is kept twice.
                    mergedList.addAll(externalAppsFilterList)
                    mergedList.addAll(defaultAppsFilterList)

                    mergedList.toList()
                })
            .zipWith(
                splitTunnelProvider.getAppsList(
                    SplitTunnelAppType.SYSTEM_AND_USER,
                    onlyWithLauncher
                ),
                { allFilters: List<SplitTunnelFilterApps>, allApps: List<ApplicationInfoModel> ->
                    return@zipWith allFilters to allApps
                })
            .flatMapMaybe { filtersAndAppsPair: Pair<List<SplitTunnelFilterApps>, List<ApplicationInfoModel>> ->

                val allAppsPackage = filtersAndAppsPair.second.map { app: ApplicationInfoModel ->
                    app.applicationPackage
                }

                val filters = mutableListOf<SplitTunnelFilterApps>()

                // A filter survives if any of its packages is installed; a filter naming packages
                // a and b with only b installed is kept whole, still listing a.
                filtersAndAppsPair.first.forEach { appFilter: SplitTunnelFilterApps ->
                    val intersect = appFilter.packagesList.intersect(allAppsPackage)
                    if (intersect.isNotEmpty()) {
                        filters.add(appFilter)
                    }
                }

                // When no filter matches, the result completes empty instead of emitting an empty
                // list.
                if (filters.isNotEmpty()) {
                    Maybe.just(filters)
                } else
                    Maybe.empty()
            }
    }
}
