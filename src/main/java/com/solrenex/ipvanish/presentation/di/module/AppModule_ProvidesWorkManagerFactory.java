/*
 * Supplies a WorkManager for injection by handing the Application to
 * AppModule.providesWorkManager, either through an instance's get or through the static method
 * that get delegates to.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesWorkManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // Each call re-reads the Application provider and re-invokes the module, so any sharing of one
    // WorkManager comes from the module method, not from this class.
    return providesWorkManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesWorkManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(AppModule instance, Application application) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(application));
  }
}
