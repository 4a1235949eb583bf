/*
 * Supplies the activity a ViewComponent was built for and a navigator bound to that activity.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerView
import com.vallazo.notification.status.vpn.module.presentation.navigation.FeatureNavigator
import com.vallazo.notification.status.vpn.module.presentation.navigation.ModuleFeatureNavigator

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    /**
     * Unscoped, but it returns the same stored activity on every call.
     */
    @Provides
    fun providesActivity() = activity

    @PerView
    @Provides
    fun providesFeatureNavigator(): FeatureNavigator = ModuleFeatureNavigator(activity)
}
