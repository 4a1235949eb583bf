/*
 * Supplies the DiagnosticsPathProvider binding by calling ProviderModule.providesLogProvider on
 * the stored module. get() keeps no state beyond the module and routes each call through the
 * null-checked static method.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesLogProviderFactory implements Factory<DiagnosticsPathProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesLogProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public DiagnosticsPathProvider get() {
    return providesLogProvider(module);
  }

  public static ProviderModule_ProvidesLogProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesLogProviderFactory(module);
  }

  public static DiagnosticsPathProvider providesLogProvider(ProviderModule instance) {
    // Turns a null DiagnosticsPathProvider from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLogProvider());
  }
}
