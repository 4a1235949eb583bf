/*
 * Supplies a PackageManager built by an AppModule from the Application. Each get() call pulls the
 * Application from its provider and passes it to the static providesPackageManager. Callers that
 * already hold both the module and the Application can use that static method directly and skip
 * the factory object.
 */
package com.vallazo.single_app.presentation.di.module;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // The Application provider is asked again on every call, and this factory caches nothing, so
    // repeated calls rerun the module method.
    return providesPackageManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providesPackageManager(AppModule instance,
      Application application) {
    // A null from the module ends in a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.providesPackageManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
