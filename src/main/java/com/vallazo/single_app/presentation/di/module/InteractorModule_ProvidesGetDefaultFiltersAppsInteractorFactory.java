/*
 * Produces an ApplyFilterToAppsContract.Interactor, the type this factory is declared to supply,
 * from a single SplitTunnelProvider. get() resolves that provider and forwards it to the module's
 * providesGetDefaultFiltersAppsInteractor. The value is checked for null and is not cached.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory implements Factory<ApplyFilterToAppsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public ApplyFilterToAppsContract.Interactor get() {
    // The split-tunnel dependency is resolved on every call, so each invocation can see whatever
    // instance its provider returns at that moment.
    return providesGetDefaultFiltersAppsInteractor(module, splitTunnelProvider.get());
  }

  public static InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(module, splitTunnelProvider);
  }

  public static ApplyFilterToAppsContract.Interactor providesGetDefaultFiltersAppsInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    // The module's result passes through checkNotNull, which throws a NullPointerException with
    // this message when it is null.
    return Preconditions.checkNotNull(instance.providesGetDefaultFiltersAppsInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
