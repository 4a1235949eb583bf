package com.vallazo.ipvanishmapcomponent.presentation.di.module

import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
class ActivityModule(private val activity: AppCompatActivity) {

  /**
   * Unscoped, but always returns the same activity this module was built with.
   */
  @Provides
  fun providesActivity(): AppCompatActivity = activity
}
