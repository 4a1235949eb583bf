/*
 * Hands the injection graph the FirebaseAnalytics instance built by AppModule. get() forwards to
 * the static method, which asks the module again on every call, because this class caches nothing.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideFireBaseAnalytics.
 */
@DaggerGenerated
public final class AppModule_ProvideFireBaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public AppModule_ProvideFireBaseAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFireBaseAnalytics(module);
  }

  public static AppModule_ProvideFireBaseAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideFireBaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFireBaseAnalytics(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseAnalytics());
  }
}
