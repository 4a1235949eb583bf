/*
 * Supplies Android platform objects taken from the Application passed at construction, plus the
 * SplitTunnelModule.Configure object, to the application graph.
 */
package com.vallazo.splittunnel.presentation.di.module

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources

import com.vallazo.splittunnel.implementation.SplitTunnelModule
import com.vallazo.splittunnel.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    @Provides
    @PerApplication
    fun providesApplication() = application

    /**
     * Takes the Application from providesApplication rather than the field; both are the same
     * instance.
     */
    @Provides
    @PerApplication
    fun providesPackageManager(application: Application): PackageManager =
        application.packageManager

    @Provides
    @PerApplication
    fun providesConfiguration():SplitTunnelModule.Configure = SplitTunnelModule.Configure

    /**
     * Unscoped, so each request reads application.resources again.
     */
    @Provides
    fun providesResource(): Resources =application.resources

}
