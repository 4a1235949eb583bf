/*
 * Supplies a FeatureNavigator by calling ActivityModule.providesFeatureNavigator on each get,
 * wrapped in a non-null check that throws if the module returns null.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.navigation.FeatureNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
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
   * create and the constructor only keep the module reference; the module is not consulted until
   * get runs.
   */
  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module);
  }

  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance) {
    // The static form lets code that already holds the module get the same null-checked result
    // without a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureNavigator());
  }
}
