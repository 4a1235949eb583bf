/*
 * Exposes the Resources returned by AppModule.providesResource as a Dagger Factory that needs no
 * other dependency, and a null from the module raises a NullPointerException.
 */
package com.vallazo.splittunnel.presentation.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Calls the module afresh on every get.
    return providesResource(module);
  }

  public static AppModule_ProvidesResourceFactory create(AppModule module) {
    return new AppModule_ProvidesResourceFactory(module);
  }

  public static Resources providesResource(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
