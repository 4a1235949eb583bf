/*
 * Supplies the AppCompatActivity held by an ActivityModule to a Dagger graph. get delegates to the
 * static providesActivity, which asks the module for the activity and throws a
 * NullPointerException when the module returns null.
 */
package com.vallazo.splittunnel.presentation.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Each call asks the module again, because this factory stores no activity of its own.
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static AppCompatActivity providesActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
