/*
 * Supplies a SplitTunnelOutputLocator by calling
 * SplitTunnelConfigurationModule.providesExternalSplitTunnelOutputLocator, which takes no
 * arguments. get() forwards to the static providesExternalSplitTunnelOutputLocator, which makes
 * the module call and checks the result for null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplitTunnelConfigurationModule_ProvidesExternalSplitTunnelOutputLocatorFactory implements Factory<SplitTunnelOutputLocator> {
  // The only state; the same module object serves every get() call.
  private final SplitTunnelConfigurationModule module;

  public SplitTunnelConfigurationModule_ProvidesExternalSplitTunnelOutputLocatorFactory(
      SplitTunnelConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SplitTunnelOutputLocator get() {
    return providesExternalSplitTunnelOutputLocator(module);
  }

  public static SplitTunnelConfigurationModule_ProvidesExternalSplitTunnelOutputLocatorFactory create(
      SplitTunnelConfigurationModule module) {
    return new SplitTunnelConfigurationModule_ProvidesExternalSplitTunnelOutputLocatorFactory(module);
  }

  public static SplitTunnelOutputLocator providesExternalSplitTunnelOutputLocator(
      SplitTunnelConfigurationModule instance) {
    // Returns whatever the module builds, without caching, and throws NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalSplitTunnelOutputLocator());
  }
}
