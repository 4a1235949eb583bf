/*
 * Supplies a StoreFeatureNavigator by calling StoreActivityModule.providesStoreFeatureNavigator
 * with an Activity and a ReviewManager. Both come from Providers resolved in get(). The
 * ReviewManager type is the one the review manager factory in this package produces. The static
 * providesStoreFeatureNavigator performs the module call and throws on a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.solrenex.ipvanish.presentation.navigation.StoreFeatureNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreActivityModule_ProvidesStoreFeatureNavigatorFactory implements Factory<StoreFeatureNavigator> {
  private final StoreActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public StoreActivityModule_ProvidesStoreFeatureNavigatorFactory(StoreActivityModule module,
      Provider<Activity> activityProvider, Provider<ReviewManager> reviewManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public StoreFeatureNavigator get() {
    // The Activity is fetched before the ReviewManager; if the Activity provider throws, the
    // ReviewManager provider is not called.
    return providesStoreFeatureNavigator(module, activityProvider.get(), reviewManagerProvider.get());
  }

  public static StoreActivityModule_ProvidesStoreFeatureNavigatorFactory create(
      StoreActivityModule module, Provider<Activity> activityProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new StoreActivityModule_ProvidesStoreFeatureNavigatorFactory(module, activityProvider, reviewManagerProvider);
  }

  public static StoreFeatureNavigator providesStoreFeatureNavigator(StoreActivityModule instance,
      Activity activity, ReviewManager reviewManager) {
    // A null from the module becomes NullPointerException; each call builds through the module
    // again.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreFeatureNavigator(activity, reviewManager));
  }
}
