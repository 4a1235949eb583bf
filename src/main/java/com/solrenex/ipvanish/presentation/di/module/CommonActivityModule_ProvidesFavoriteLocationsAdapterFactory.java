/*
 * Builds the favorite-locations adapter by passing a display Locale into
 * CommonActivityModule.providesFavoriteLocationsAdapter. The Locale comes from a separate
 * provider, so get resolves it first and then hands the module and that Locale to the static
 * method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.main.locations.adapter.FavoriteLocationsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonActivityModule_ProvidesFavoriteLocationsAdapterFactory implements Factory<FavoriteLocationsAdapter> {
  private final CommonActivityModule module;

  /**
   * Source of the display Locale, queried on every get; adapters already built keep the Locale
   * they were given, and only later gets see a different value.
   */
  private final Provider<Locale> displayLocaleProvider;

  public CommonActivityModule_ProvidesFavoriteLocationsAdapterFactory(CommonActivityModule module,
      Provider<Locale> displayLocaleProvider) {
    this.module = module;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  @Override
  public FavoriteLocationsAdapter get() {
    return providesFavoriteLocationsAdapter(module, displayLocaleProvider.get());
  }

  public static CommonActivityModule_ProvidesFavoriteLocationsAdapterFactory create(
      CommonActivityModule module, Provider<Locale> displayLocaleProvider) {
    return new CommonActivityModule_ProvidesFavoriteLocationsAdapterFactory(module, displayLocaleProvider);
  }

  public static FavoriteLocationsAdapter providesFavoriteLocationsAdapter(
      CommonActivityModule instance, Locale displayLocale) {
    // A null adapter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFavoriteLocationsAdapter(displayLocale));
  }
}
