/*
 * Supplies a LicensesInputLocator by passing Android Resources to LicensesConfigurationModule and
 * checking that the result is not null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.licenses.implementation.input.LicensesInputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory implements Factory<LicensesInputLocator> {
  private final LicensesConfigurationModule module;

  /**
   * Resources are fetched from this provider on each get, not at construction.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the module and provider only; nothing is resolved yet.
   */
  public LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(
      LicensesConfigurationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call asks the module for a locator again, using the Resources instance the provider
   * returns at that moment.
   */
  @Override
  public LicensesInputLocator get() {
    return providesLicensesInputLocator(module, resourcesProvider.get());
  }

  public static LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory create(
      LicensesConfigurationModule module, Provider<Resources> resourcesProvider) {
    return new LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(module, resourcesProvider);
  }

  /**
   * Static entry point for callers that already hold Resources. Throws NullPointerException if the
   * module returns null.
   */
  public static LicensesInputLocator providesLicensesInputLocator(
      LicensesConfigurationModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.providesLicensesInputLocator(resources));
  }
}
