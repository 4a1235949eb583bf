/*
 * Adapts AppModule's providesApplication to Dagger's Factory interface. Each get calls the module
 * again and throws if it returns null.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  // Can be called directly without a factory instance; it fails with a NullPointerException when
  // the module yields null.
  public static Application providesApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    // Nothing is cached, so repeated calls return whatever the module returns each time.
    return providesApplication(module);
  }
}
