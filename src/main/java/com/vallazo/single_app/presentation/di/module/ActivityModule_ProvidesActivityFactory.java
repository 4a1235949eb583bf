/*
 * Supplies the activity held by an ActivityModule through Dagger's Factory interface. get()
 * forwards to the static providesActivity, which asks the module for the activity and rejects a
 * null result.
 */
package com.vallazo.single_app.presentation.di.module;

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
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static AppCompatActivity providesActivity(ActivityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
