package com.vallazo.presentation.di.module

import android.app.Application
import android.content.res.Resources
import com.google.gson.Gson
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.presentation.di.scope.PerApplication
import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing global components annotated with [PerApplication].
 *
 * @param application is the android application framework component
 */
@Module
internal class AppModule(private val application: Application) {

    /**
     * Presentation layer - application module - provider of android resources implementation - [Resources]
     */
    @Provides
    fun provideResources(): Resources = application.resources

    /**
     * Application layer - application module - provider of the android framework application - [Application]
     */
    @PerApplication
    @Provides
    fun providesApplication(): Application = application

    /**
     * Configure is returned as an object reference itself, so every injection point receives that
     * same instance.
     */
    @PerApplication
    @Provides
    fun providesConfiguration(): ZenDeskModule.Configure = ZenDeskModule.Configure

    /**
     * Presentation layer - application module - provider of the Google Gson parser implementation - [Gson]
     */
    @Provides
    fun providesGson(): Gson = Gson()
}
