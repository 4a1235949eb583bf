/*
 * Supplies the AppCompatActivity held by an ActivityModule to a Dagger graph. Both get() and the
 * static providesActivity call the module's providesActivity and reject a null result. create() is
 * the usual way to build the factory, and each get() asks the module again because this class
 * caches nothing.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory
    implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static AppCompatActivity providesActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
