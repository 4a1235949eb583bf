/*
 * Exposes the Application given at construction, plus its PackageManager and Resources, to the
 * application graph.
 */
package com.vallazo.single_app.presentation.di.module

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources

import com.vallazo.single_app.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    @PerApplication
    @Provides
    fun providesApplication(): Application = application

    @PerApplication
    @Provides
    fun providesPackageManager(application: Application): PackageManager = application.packageManager

    /**
     * This provider is unscoped, so each request reads application.resources again instead of
     * caching one instance.
     */
    @Provides
    fun providesResource(): Resources = application.resources
}
