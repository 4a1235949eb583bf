/*
 * Produces the VPN SDK object by passing an Application and Resources to AppModule.providesVpnSdk.
 * Both inputs are Providers read inside get(), so each request resolves them again, and this class
 * stores no SDK instance of its own.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;
import android.content.res.Resources;

import com.cyvano.vpn.sdk.IVpnSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providesVpnSdk.
 */
@DaggerGenerated
public final class AppModule_ProvidesVpnSdkFactory implements Factory<IVpnSdk> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvidesVpnSdkFactory(AppModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IVpnSdk get() {
    // The Application is resolved before the Resources because Java evaluates arguments left to
    // right.
    return providesVpnSdk(module, applicationProvider.get(), resourcesProvider.get());
  }

  public static AppModule_ProvidesVpnSdkFactory create(AppModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    return new AppModule_ProvidesVpnSdkFactory(module, applicationProvider, resourcesProvider);
  }

  public static IVpnSdk providesVpnSdk(AppModule instance, Application application, Resources resources) {
    // The null check means a missing SDK fails with a NullPointerException when it is injected,
    // not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnSdk(application, resources));
  }
}
