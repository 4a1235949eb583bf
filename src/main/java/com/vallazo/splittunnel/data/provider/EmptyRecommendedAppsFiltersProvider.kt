/*
 * Reports no recommended filters by returning a Maybe that completes at once without emitting, so
 * subscribers see completion rather than an empty list.
 */
package com.vallazo.splittunnel.data.provider

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

internal class EmptyRecommendedAppsFiltersProvider: RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<SplitTunnelFilterApps>> {
        return Maybe.empty()
    }

}
