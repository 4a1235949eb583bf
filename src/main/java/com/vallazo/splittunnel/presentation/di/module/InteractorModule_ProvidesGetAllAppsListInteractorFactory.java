/*
 * Wires GetAllAppsListContract.Interactor into the graph. Each get resolves a SplitTunnelProvider
 * and passes it, with the InteractorModule, to providesGetAllAppsListInteractor, whose null check
 * turns a null module result into a NullPointerException carrying the @Provides message.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetAllAppsListInteractorFactory implements Factory<GetAllAppsListContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesGetAllAppsListInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public GetAllAppsListContract.Interactor get() {
    // No result is stored, so each call may yield a separate interactor unless the module or the
    // provider returns a shared one.
    return providesGetAllAppsListInteractor(module, splitTunnelProvider.get());
  }

  public static InteractorModule_ProvidesGetAllAppsListInteractorFactory create(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesGetAllAppsListInteractorFactory(module, splitTunnelProvider);
  }

  /**
   * Can be called directly when a SplitTunnelProvider is already at hand, which skips the Provider
   * lookup.
   */
  public static GetAllAppsListContract.Interactor providesGetAllAppsListInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesGetAllAppsListInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
