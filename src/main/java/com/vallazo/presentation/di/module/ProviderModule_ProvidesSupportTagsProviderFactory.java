/*
 * Provides the SupportTagsProvider binding by calling ProviderModule.providesSupportTagsProvider
 * on the stored module. No instance is kept across get() calls, and each result passes the same
 * null check in the static method.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesSupportTagsProviderFactory implements Factory<SupportTagsProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesSupportTagsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SupportTagsProvider get() {
    return providesSupportTagsProvider(module);
  }

  public static ProviderModule_ProvidesSupportTagsProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesSupportTagsProviderFactory(module);
  }

  public static SupportTagsProvider providesSupportTagsProvider(ProviderModule instance) {
    // Throws NullPointerException instead of returning a null SupportTagsProvider.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportTagsProvider());
  }
}
