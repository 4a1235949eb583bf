package com.vallazo.presentation.di.module

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.presentation.di.scope.PerView
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter
import com.vallazo.presentation.navigation.DefaultFeatureNavigator
import com.vallazo.presentation.navigation.FeatureNavigator
import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing global components annotated with [PerView], which are
 * Presentation layer View-specific components.
 *
 * @param activity an activity from the android framework that serves as a root view in
 * this application.
 *
 * Consumers of any instances in this module should have this component
 * attached to them lifecycle-wise (created in onCreate for example)
 */
@Module
class ActivityModule(private val activity: AppCompatActivity) {

    /**
     * Unscoped, yet it always returns the single activity this module was built with, so every
     * consumer in the component shares it.
     */
    @Provides
    fun providesActivity(): AppCompatActivity = activity

    /**
     * Provide navigator that allows navigating through application
     */
    @PerView
    @Provides
    fun providesFeatureNavigator(): FeatureNavigator = DefaultFeatureNavigator(activity)

    /**
     * Presentation layer - recycler view - phone support adapter implementation - [ZendeskPhoneSupportRecyclerAdapter]
     */
    @PerView
    @Provides
    fun providesPhoneSupportRecyclerAdapter(): ZendeskPhoneSupportRecyclerAdapter = ZendeskPhoneSupportRecyclerAdapter()
}
