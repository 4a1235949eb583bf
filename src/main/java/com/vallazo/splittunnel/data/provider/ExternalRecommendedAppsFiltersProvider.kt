/*
 * Wraps another recommended-filters provider and returns its Maybe unchanged, so filters from an
 * injected source can be used wherever this module expects a RecommendedAppsFiltersProvider.
 */
package com.vallazo.splittunnel.data.provider

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

internal class ExternalRecommendedAppsFiltersProvider(
    private val filtersProvider: RecommendedAppsFiltersProvider
) : RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<SplitTunnelFilterApps>> {
        return filtersProvider.getRecommendedAppsFilters()
    }

}
