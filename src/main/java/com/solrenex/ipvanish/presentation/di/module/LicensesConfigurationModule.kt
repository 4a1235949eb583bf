/*
 * Binds LicensesInputLocator to a local implementation built from the injected Android Resources,
 * so the licenses feature gets its input from the app.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.content.res.Resources

import com.solrenex.ipvanish.implementation.provider.licenses.LocalLicensesInputLocator
import com.vallazo.licenses.implementation.input.LicensesInputLocator

import dagger.Module
import dagger.Provides

@Module
class LicensesConfigurationModule {

  @Provides
  fun providesLicensesInputLocator(
    resources: Resources
  ): LicensesInputLocator {
    return LocalLicensesInputLocator(resources = resources)
  }
}
