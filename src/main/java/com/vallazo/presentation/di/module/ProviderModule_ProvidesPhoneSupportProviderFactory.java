/*
 * Yields the PhoneSupportProvider binding for a Dagger graph by calling
 * ProviderModule.providesPhoneSupportProvider with no arguments. Every get() asks the module again
 * through the static method, which also serves callers that hold a module directly.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesPhoneSupportProviderFactory implements Factory<PhoneSupportProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesPhoneSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public PhoneSupportProvider get() {
    return providesPhoneSupportProvider(module);
  }

  public static ProviderModule_ProvidesPhoneSupportProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesPhoneSupportProviderFactory(module);
  }

  public static PhoneSupportProvider providesPhoneSupportProvider(ProviderModule instance) {
    // Throws NullPointerException if the module returns null, so consumers always get a usable
    // PhoneSupportProvider.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneSupportProvider());
  }
}
