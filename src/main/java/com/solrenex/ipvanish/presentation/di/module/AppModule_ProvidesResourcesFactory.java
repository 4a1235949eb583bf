/*
 * Supplies the app's Resources from AppModule and has no dependencies of its own; this class keeps
 * only the module and calls it on every get().
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.providesResources.
 */
@DaggerGenerated
public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static AppModule_ProvidesResourcesFactory create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  public static Resources providesResources(AppModule instance) {
    // Any null Resources result is rejected with a NullPointerException at the moment it is
    // provided.
    return Preconditions.checkNotNullFromProvides(instance.providesResources());
  }
}
