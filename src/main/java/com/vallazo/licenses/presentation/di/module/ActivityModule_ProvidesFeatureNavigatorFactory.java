/*
 * Turns an ActivityModule's providesFeatureNavigator() into a Dagger Factory. get() and the static
 * providesFeatureNavigator both call the module on every use and throw with a fixed message if it
 * returns null.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.presentation.navigation.FeatureNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeatureNavigatorFactory implements Factory<FeatureNavigator> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeatureNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigator get() {
    return providesFeatureNavigator(module);
  }

  /**
   * Same as the constructor; the module is stored as given, with no null check.
   */
  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module);
  }

  /** Calls {@link ActivityModule#providesFeatureNavigator()} and rejects a null result. */
  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesFeatureNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
