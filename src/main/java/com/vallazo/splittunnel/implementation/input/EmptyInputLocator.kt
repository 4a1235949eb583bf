/*
 * Supplies a default input locator whose recommended-apps filter provider is the empty
 * implementation.
 */
package com.vallazo.splittunnel.implementation.input

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.data.provider.EmptyRecommendedAppsFiltersProvider

internal class EmptyInputLocator: SplitTunnelInputLocator {

    /**
     * Builds a new provider on every read.
     */
    override val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
        get() = EmptyRecommendedAppsFiltersProvider()
}
