/*
 * Supplies the Configure object returned by AppModule.providesConfiguration. It calls the module
 * on each get and rejects a null result with Preconditions.checkNotNullFromProvides.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.implementation.ZenDeskModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesConfigurationFactory implements Factory<ZenDeskModule.Configure> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZenDeskModule.Configure get() {
    return providesConfiguration(module);
  }

  public static AppModule_ProvidesConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationFactory(module);
  }

  /**
   * Static entry point that get uses too, so callers who skip the factory still pass through the
   * same null check.
   */
  public static ZenDeskModule.Configure providesConfiguration(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfiguration());
  }
}
