/*
 * Supplies a CustomTimer by calling UtilsModule.providesTimer, which takes no arguments; get() and
 * the static providesTimer share that path, and a null result throws NullPointerException.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.util.timer.CustomTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvidesTimerFactory implements Factory<CustomTimer> {
  private final UtilsModule module;

  public UtilsModule_ProvidesTimerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CustomTimer get() {
    // No caching here: every get() asks the module for a timer again, so whether one timer is
    // shared depends on how this factory is used.
    return providesTimer(module);
  }

  public static UtilsModule_ProvidesTimerFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesTimerFactory(module);
  }

  public static CustomTimer providesTimer(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimer());
  }
}
