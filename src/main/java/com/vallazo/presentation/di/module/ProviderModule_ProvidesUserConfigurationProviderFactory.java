/*
 * Hands the graph a UserConfigurationProvider by calling
 * ProviderModule.providesUserConfigurationProvider on the stored module. The factory caches
 * nothing, and every result goes through the static method's null check, whether get() or a direct
 * caller invokes it.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.UserConfigurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesUserConfigurationProviderFactory implements Factory<UserConfigurationProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesUserConfigurationProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public UserConfigurationProvider get() {
    return providesUserConfigurationProvider(module);
  }

  public static ProviderModule_ProvidesUserConfigurationProviderFactory create(
      ProviderModule module) {
    return new ProviderModule_ProvidesUserConfigurationProviderFactory(module);
  }

  public static UserConfigurationProvider providesUserConfigurationProvider(ProviderModule instance) {
    // Throws NullPointerException if the module yields null for the user configuration provider.
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfigurationProvider());
  }
}
