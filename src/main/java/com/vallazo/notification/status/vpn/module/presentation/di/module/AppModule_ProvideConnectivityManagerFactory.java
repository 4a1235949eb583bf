/*
 * Exposes the ConnectivityManager from an AppModule to a Dagger graph, calling the module afresh
 * on each get().
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class AppModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvideConnectivityManagerFactory(module);
  }

  @Nullable
  public static ConnectivityManager provideConnectivityManager(AppModule instance) {
    // Unlike the other factories here there is no null check: the result is marked @Nullable, so a
    // null manager passes straight through to whatever consumes it.
    return instance.provideConnectivityManager();
  }
}
