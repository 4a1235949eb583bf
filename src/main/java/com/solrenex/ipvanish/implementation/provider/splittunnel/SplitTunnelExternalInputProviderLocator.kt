/*
 * Hands the split-tunnel module the recommended-apps filter provider passed in at construction,
 * exposing that argument directly as the interface property.
 */
package com.solrenex.ipvanish.implementation.provider.splittunnel

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator

class SplitTunnelExternalInputProviderLocator(
    override val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
): SplitTunnelInputLocator
