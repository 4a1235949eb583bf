/*
 * Supplies activity-bound objects to the ViewComponent from the AppCompatActivity passed in.
 */
package com.vallazo.licenses.presentation.di.module

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.navigation.DefaultFeatureNavigator
import com.vallazo.licenses.presentation.navigation.FeatureNavigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun providesActivity(): Activity = activity

    /**
     * Unscoped, so every injection of FeatureNavigator builds a new DefaultFeatureNavigator around
     * the same activity.
     */
    @Provides
    fun providesFeatureNavigator(): FeatureNavigator = DefaultFeatureNavigator(activity)
}
