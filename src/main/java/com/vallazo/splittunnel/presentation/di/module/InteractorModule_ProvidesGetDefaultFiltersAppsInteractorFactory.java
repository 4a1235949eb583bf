/*
 * Binds ApplyFilterToAppsContract.Interactor to the result of
 * InteractorModule.providesGetDefaultFiltersAppsInteractor. get resolves the SplitTunnelProvider,
 * then calls the static providesGetDefaultFiltersAppsInteractor, which forwards to the module and
 * throws a NullPointerException if the module returns null.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory implements Factory<ApplyFilterToAppsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Kept as a Provider so the SplitTunnelProvider is obtained only when get runs, not when the
   * factory is built.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public ApplyFilterToAppsContract.Interactor get() {
    return providesGetDefaultFiltersAppsInteractor(module, splitTunnelProvider.get());
  }

  public static InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(module, splitTunnelProvider);
  }

  /**
   * Returns the module's interactor unchanged apart from the null check; this method does no
   * wrapping or caching.
   */
  public static ApplyFilterToAppsContract.Interactor providesGetDefaultFiltersAppsInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesGetDefaultFiltersAppsInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
