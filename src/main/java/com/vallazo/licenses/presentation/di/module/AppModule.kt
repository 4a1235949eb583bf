/*
 * Binds the Application given to install into the application-scoped graph, so any dependent can
 * request it by type.
 */
package com.vallazo.licenses.presentation.di.module

import android.app.Application
import com.vallazo.licenses.presentation.di.scope.PerApplication
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    @PerApplication
    @Provides
    fun providesApplication(): Application = application
}
