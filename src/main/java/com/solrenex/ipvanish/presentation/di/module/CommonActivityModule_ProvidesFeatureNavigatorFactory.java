/*
 * Makes the FeatureNavigator from CommonActivityModule injectable; get delegates with the stored
 * module to the static providesFeatureNavigator, which wraps the module call in a null check.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesFeatureNavigatorFactory implements Factory<FeatureNavigator> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesFeatureNavigatorFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigator get() {
    return providesFeatureNavigator(module);
  }

  public static CommonActivityModule_ProvidesFeatureNavigatorFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidesFeatureNavigatorFactory(module);
  }

  public static FeatureNavigator providesFeatureNavigator(CommonActivityModule instance) {
    // Any null from the module becomes a NullPointerException here, so code receiving the
    // navigator need not null-check it.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureNavigator());
  }
}
