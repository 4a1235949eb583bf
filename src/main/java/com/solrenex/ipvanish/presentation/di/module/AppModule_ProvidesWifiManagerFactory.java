/*
 * Supplies a WifiManager for injection by passing the Application to
 * AppModule.providesWifiManager. Callers either build an instance through create and call get, or
 * call the static providesWifiManager directly, and both routes share one null check.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesWifiManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiManager get() {
    // The Application is fetched from its provider on each call and nothing is cached, so repeated
    // gets call the module method again.
    return providesWifiManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesWifiManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesWifiManagerFactory(module, applicationProvider);
  }

  public static WifiManager providesWifiManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesWifiManager(application));
  }
}
