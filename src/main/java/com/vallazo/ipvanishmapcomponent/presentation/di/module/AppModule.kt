/*
 * Exposes the Application passed in at construction, and the @PerApplication scope makes the
 * component return that same instance on every request.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module

import android.app.Application
import com.vallazo.ipvanishmapcomponent.presentation.di.scope.PerApplication
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

  @Provides
  @PerApplication
  fun providesApplication() = application
}
