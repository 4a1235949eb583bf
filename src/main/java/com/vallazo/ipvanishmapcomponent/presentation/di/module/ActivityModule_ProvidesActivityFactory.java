/*
 * Adapts ActivityModule's providesActivity to Dagger's Factory interface. get delegates to a
 * static method that calls the module again on every request and rejects a null activity.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ActivityModule_ProvidesActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  // Creates a new wrapper on each call; it holds only the module reference and stores no result.
  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  // A null result from the module throws a NullPointerException with the message shown, instead of
  // being handed to the object being injected.
  public static AppCompatActivity providesActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCompatActivity get() {
    return providesActivity(module);
  }
}
