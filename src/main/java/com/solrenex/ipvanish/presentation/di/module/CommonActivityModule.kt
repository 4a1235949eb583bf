package com.solrenex.ipvanish.presentation.di.module

import android.app.Activity

import com.solrenex.ipvanish.presentation.di.scope.PerView
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.FavoriteLocationsAdapter
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListAdapter
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListAdapter
import com.solrenex.ipvanish.presentation.features.splittunneling.adapter.SplitTunnelingDomainsAdapter
import com.solrenex.ipvanish.presentation.navigation.ActivityFeatureNavigator
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.util.subscription.BillingFlow
import com.solrenex.ipvanish.presentation.util.subscription.RevenueCatBillingFlow

import dagger.Module
import dagger.Provides

import java.util.Locale

/**
 * View-level bindings shared by every screen, built around the activity the view component was
 * created for.
 *
 * @param activity the activity that this view component lives with
 */
@Module
open class CommonActivityModule(private val activity: Activity) {

  /**
   * Every binding here holds this activity, so the component must not outlive it.
   */
  @Provides
  fun providesActivity(): Activity = activity

  /**
   * Unscoped: each injection gets a new navigator, all tied to the same activity.
   */
  @Provides
  fun providesFeatureNavigator(): FeatureNavigator = ActivityFeatureNavigator(activity)

  /**
   * One billing flow per view component, so the purchase listener stays with its activity.
   */
  @PerView
  @Provides
  fun providesBillingFlow(): BillingFlow = RevenueCatBillingFlow(activity)

  /**
   * Unscoped, so each injection point gets its own adapter and no list state is shared between
   * screens.
   */
  @Provides
  fun providesLocationsListAdapter(): LocationsListAdapter = LocationsListAdapter()

  /**
   * The locale is taken from the graph once, when the adapter is built.
   */
  @Provides
  fun providesFavoriteLocationsAdapter(displayLocale: Locale): FavoriteLocationsAdapter = FavoriteLocationsAdapter(displayLocale)

  @Provides
  fun providesSearchListAdapter(): LocationsSearchListAdapter = LocationsSearchListAdapter()

  @Provides
  fun providesDomainsListAdapter(): SplitTunnelingDomainsAdapter = SplitTunnelingDomainsAdapter()
}
