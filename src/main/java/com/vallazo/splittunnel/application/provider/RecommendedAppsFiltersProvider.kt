/*
 * Supplies recommended app filters as a Maybe, which may complete without any list.
 */
package com.vallazo.splittunnel.application.provider

import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

interface RecommendedAppsFiltersProvider {
    fun getRecommendedAppsFilters(): Maybe<List<SplitTunnelFilterApps>>
}
