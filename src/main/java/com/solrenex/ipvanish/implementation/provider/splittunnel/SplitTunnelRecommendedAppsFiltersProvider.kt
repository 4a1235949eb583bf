/*
 * Builds the single recommended-apps filter that the split-tunnel module offers, using a localized
 * label and a package list, both read from app resources on every call.
 */
package com.solrenex.ipvanish.implementation.provider.splittunnel

import android.content.Context
import com.solrenex.ipvanish.R
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

class SplitTunnelRecommendedAppsFiltersProvider(
    private val applicationContext: Context
) : RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<SplitTunnelFilterApps>> {
        val recommendedAppsFilter = applicationContext.getString(R.string.split_tunneling_recommended_apps_filter_label_recommended)
        // Package names are taken exactly as listed in the string-array resource, in resource
        // order; an empty array yields a filter whose packagesList is empty.
        val recommendedAppsAsAlreadyInstalled = applicationContext
            .resources
            .getStringArray(R.array.split_tunnel_recommended_apps_array)
            .toList()

        // Maybe.just wraps an already built value, so the resources are read at call time rather
        // than at subscription, and the result is always a one-element list.
        return Maybe.just(listOf(SplitTunnelFilterApps(filterName = recommendedAppsFilter, packagesList = recommendedAppsAsAlreadyInstalled)))
    }
}
