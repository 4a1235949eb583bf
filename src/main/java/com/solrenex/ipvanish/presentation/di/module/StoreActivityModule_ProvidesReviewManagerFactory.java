/*
 * Supplies a Play Core ReviewManager by calling StoreActivityModule.providesReviewManager with an
 * Activity. The Activity is taken from its Provider on each get() call, so the result is tied to
 * whichever Activity the provider gives at that moment. The static providesReviewManager performs
 * the call and rejects null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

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
public final class StoreActivityModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  private final StoreActivityModule module;

  // Read on every get() and never stored as an Activity itself.
  private final Provider<Activity> activityProvider;

  public StoreActivityModule_ProvidesReviewManagerFactory(StoreActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(module, activityProvider.get());
  }

  public static StoreActivityModule_ProvidesReviewManagerFactory create(StoreActivityModule module,
      Provider<Activity> activityProvider) {
    return new StoreActivityModule_ProvidesReviewManagerFactory(module, activityProvider);
  }

  public static ReviewManager providesReviewManager(StoreActivityModule instance,
      Activity activity) {
    // Throws NullPointerException if the module returns null; no ReviewManager is cached.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewManager(activity));
  }
}
