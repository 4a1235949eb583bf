/*
 * Declares the input a host supplies: a recommended-apps filter provider.
 */
package com.vallazo.splittunnel.implementation.input

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider

interface SplitTunnelInputLocator {
    val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
}
