/*
 * Supplies the TagInformationProvider binding through ProviderModule.providesTagProvider, which
 * needs no dependencies. get() delegates to the static method each time, so the module is asked
 * again on every request.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.TagInformationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesTagProviderFactory implements Factory<TagInformationProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesTagProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public TagInformationProvider get() {
    return providesTagProvider(module);
  }

  public static ProviderModule_ProvidesTagProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesTagProviderFactory(module);
  }

  public static TagInformationProvider providesTagProvider(ProviderModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTagProvider());
  }
}
