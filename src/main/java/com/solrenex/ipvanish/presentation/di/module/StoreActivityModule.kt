/*
 * Supplies per-activity store features. A Play review manager is created from the injected
 * Activity, and the navigator receives it together with that same Activity.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Activity

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.solrenex.ipvanish.presentation.navigation.StoreFeatureNavigator

import dagger.Module
import dagger.Provides

@Module
class StoreActivityModule {

  @Provides
  fun providesReviewManager(activity: Activity): ReviewManager =
          ReviewManagerFactory.create(activity)

  /**
   * The review manager here comes from providesReviewManager above.
   */
  @Provides
  fun providesStoreFeatureNavigator(
          activity: Activity,
          reviewManager: ReviewManager
  ): StoreFeatureNavigator =
          GoogleStoreFeatureNavigator(activity, reviewManager)
}
