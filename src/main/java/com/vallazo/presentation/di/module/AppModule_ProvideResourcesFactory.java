/*
 * Exposes the Android Resources object held by AppModule. get forwards to provideResources, which
 * calls the module and throws if the module returned null.
 */
package com.vallazo.presentation.di.module;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * The module reference is the factory's only state; the Resources are fetched from it anew on
   * each get.
   */
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
