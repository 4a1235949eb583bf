/*
 * Provides SearchAppsByNameContract.Interactor to the graph. On get the SplitTunnelProvider is
 * resolved first and passed, with the InteractorModule, to the static
 * providesSearchAppsByNameInteractor. That method forwards to the module's method of the same name
 * and raises a NullPointerException when it returns null.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSearchAppsByNameInteractorFactory implements Factory<SearchAppsByNameContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesSearchAppsByNameInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public SearchAppsByNameContract.Interactor get() {
    // The module is called again on every get, so this factory keeps no single interactor.
    return providesSearchAppsByNameInteractor(module, splitTunnelProvider.get());
  }

  public static InteractorModule_ProvidesSearchAppsByNameInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesSearchAppsByNameInteractorFactory(module, splitTunnelProvider);
  }

  /**
   * Can also be called without a factory when the SplitTunnelProvider is already known.
   */
  public static SearchAppsByNameContract.Interactor providesSearchAppsByNameInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesSearchAppsByNameInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
