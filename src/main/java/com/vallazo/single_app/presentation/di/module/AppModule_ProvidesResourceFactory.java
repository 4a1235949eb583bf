/*
 * Supplies Resources from an AppModule with no other inputs. get() calls the static
 * providesResource, which returns the module's value or throws a NullPointerException if it is
 * null.
 */
package com.vallazo.single_app.presentation.di.module;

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
    return providesResource(module);
  }

  /**
   * Gives the same result as calling the constructor, wrapped in a static call.
   */
  public static AppModule_ProvidesResourceFactory create(AppModule module) {
    return new AppModule_ProvidesResourceFactory(module);
  }

  public static Resources providesResource(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
