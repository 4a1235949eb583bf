/*
 * Builds the PackageManager binding from an AppModule, which needs the Application. get pulls the
 * Application from its provider at call time and passes it to the static providesPackageManager,
 * which calls the module and rejects a null result with a NullPointerException.
 */
package com.vallazo.splittunnel.presentation.di.module;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  /**
   * Read on each get call, so the Application is resolved only when a PackageManager is requested,
   * not when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providesPackageManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesPackageManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
