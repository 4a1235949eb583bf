/*
 * Hands the SplitTunnelModule.Configure from an AppModule to the Dagger graph, with both get and
 * the static providesConfiguration ending in the module's providesConfiguration call.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.implementation.SplitTunnelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConfigurationFactory implements Factory<SplitTunnelModule.Configure> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SplitTunnelModule.Configure get() {
    return providesConfiguration(module);
  }

  public static AppModule_ProvidesConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationFactory(module);
  }

  public static SplitTunnelModule.Configure providesConfiguration(AppModule instance) {
    // A null result from the module becomes a NullPointerException here, so it is never passed on
    // to whatever injects the configuration.
    return Preconditions.checkNotNull(instance.providesConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
