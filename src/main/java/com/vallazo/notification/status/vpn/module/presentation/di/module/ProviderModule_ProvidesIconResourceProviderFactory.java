/*
 * Supplies the IconResourceProvider by calling ProviderModule's no-argument method; no other
 * dependency is needed.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesIconResourceProviderFactory implements Factory<IconResourceProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesIconResourceProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public IconResourceProvider get() {
    return providesIconResourceProvider(module);
  }

  public static ProviderModule_ProvidesIconResourceProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesIconResourceProviderFactory(module);
  }

  public static IconResourceProvider providesIconResourceProvider(ProviderModule instance) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.providesIconResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
