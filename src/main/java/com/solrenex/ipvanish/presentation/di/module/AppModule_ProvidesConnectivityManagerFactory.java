/*
 * Provides a ConnectivityManager by passing an Application to
 * AppModule.providesConnectivityManager. The Application is pulled from its Provider inside get(),
 * so it is resolved on each request rather than once when the factory is built.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providesConnectivityManager.
 */
@DaggerGenerated
public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  /**
   * It is kept as a Provider, not a value, so building this factory does not itself look up or
   * create the Application.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager providesConnectivityManager(AppModule instance, Application application) {
    // A null manager from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(application));
  }
}
