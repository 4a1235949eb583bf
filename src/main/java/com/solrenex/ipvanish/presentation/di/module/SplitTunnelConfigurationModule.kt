/*
 * Connects the split-tunnel library to this app. A recommended-apps filter provider is built from
 * a Context and handed to the app's input locator. The library's own output locator is created
 * directly. Each provider is unscoped.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.content.Context

import com.solrenex.ipvanish.implementation.provider.splittunnel.SplitTunnelExternalInputProviderLocator
import com.solrenex.ipvanish.implementation.provider.splittunnel.SplitTunnelRecommendedAppsFiltersProvider
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator

import dagger.Module
import dagger.Provides

@Module
class SplitTunnelConfigurationModule {
  @Provides
  fun providesExternalInputProviderLocator(
          recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
  ): SplitTunnelInputLocator =
          SplitTunnelExternalInputProviderLocator(
                  recommendedAppsFiltersProvider
          )

  @Provides
  fun providesExternalSplitTunnelOutputLocator(): SplitTunnelOutputLocator =
          SplitTunnelOutputLocator()

  /**
   * Takes whatever Context the graph binds; the parameter name does not select an application
   * context.
   */
  @Provides
  fun providesRecommendedAppsFilterProvider(
          applicationContext: Context
  ): RecommendedAppsFiltersProvider =
          SplitTunnelRecommendedAppsFiltersProvider(applicationContext)
}
