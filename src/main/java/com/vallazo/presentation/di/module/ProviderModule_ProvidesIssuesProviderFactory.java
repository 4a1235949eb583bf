/*
 * Provides the SupportIssuesProvider binding through ProviderModule.providesIssuesProvider, which
 * takes no arguments. The factory stores only the module, and each get() delegates through the
 * static method that applies the null check.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesIssuesProviderFactory implements Factory<SupportIssuesProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesIssuesProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SupportIssuesProvider get() {
    return providesIssuesProvider(module);
  }

  public static ProviderModule_ProvidesIssuesProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesIssuesProviderFactory(module);
  }

  public static SupportIssuesProvider providesIssuesProvider(ProviderModule instance) {
    // Throws NullPointerException if the module gives back null, so the graph never receives a
    // null issues provider.
    return Preconditions.checkNotNullFromProvides(instance.providesIssuesProvider());
  }
}
