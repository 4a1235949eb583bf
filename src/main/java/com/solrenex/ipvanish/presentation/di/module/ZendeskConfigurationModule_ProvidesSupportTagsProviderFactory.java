/*
 * Supplies a SupportTagsProvider from the configuration module's method, which needs no inputs.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesSupportTagsProviderFactory
    implements Factory<SupportTagsProvider> {
  /**
   * The module instance is the only state this factory holds.
   */
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesSupportTagsProviderFactory(
      ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SupportTagsProvider get() {
    // Each call invokes the module again, and this class keeps no instance.
    return providesSupportTagsProvider(module);
  }

  public static ZendeskConfigurationModule_ProvidesSupportTagsProviderFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesSupportTagsProviderFactory(module);
  }

  public static SupportTagsProvider providesSupportTagsProvider(
      ZendeskConfigurationModule instance) {
    // Throws NullPointerException on a null result. SupportTagsProvider is one of the eight inputs
    // the locator factory in this package takes.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportTagsProvider());
  }
}
