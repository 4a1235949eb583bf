/*
 * Exposes the Activity held by CommonActivityModule as an injectable dependency; it needs no other
 * inputs, so get simply forwards the stored module to the static providesActivity.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesActivityFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static CommonActivityModule_ProvidesActivityFactory create(CommonActivityModule module) {
    return new CommonActivityModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(CommonActivityModule instance) {
    // Rejects a null from the module with a NullPointerException, so an Activity injected through
    // this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
