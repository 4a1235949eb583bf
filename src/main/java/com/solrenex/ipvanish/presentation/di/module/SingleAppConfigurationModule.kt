/*
 * Supplies a new single-app output locator, built with no arguments, for each injection.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.vallazo.single_app.implementation.output.SingleAppOutputLocator

import dagger.Module
import dagger.Provides

@Module
class SingleAppConfigurationModule {
  @Provides
  fun providesSingleAppOutputLocator(): SingleAppOutputLocator =
          SingleAppOutputLocator()
}
