/*
 * Hands a Dagger graph the FeatureNavigator returned by an ActivityModule, holding the module from
 * construction and calling it on every get() with no caching in this class.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.presentation.navigation.FeatureNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeatureNavigatorFactory
    implements Factory<FeatureNavigator> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeatureNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigator get() {
    return providesFeatureNavigator(module);
  }

  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module);
  }

  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a missing navigator fails at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.providesFeatureNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
