/*
 * Supplies the HeaderProvider binding by calling ProviderModule.providesHeaderProvider on the
 * stored module. Each get() call reaches the module afresh through the null-checked static method,
 * and no instance is kept.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesHeaderProviderFactory implements Factory<HeaderProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesHeaderProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public HeaderProvider get() {
    return providesHeaderProvider(module);
  }

  public static ProviderModule_ProvidesHeaderProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesHeaderProviderFactory(module);
  }

  public static HeaderProvider providesHeaderProvider(ProviderModule instance) {
    // A null HeaderProvider from the module causes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderProvider());
  }
}
