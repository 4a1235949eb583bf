/*
 * Supplies RemoveAllSplitTunnelWebAddressesContract.Interactor to the Dagger graph. It takes a
 * SplitTunnelWebAddressesRepository from its provider and passes it to
 * InteractorModule.providesRemoveAllSplitTunnelWebAddressesInteractor. The module's result is
 * null-checked before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesRemoveAllSplitTunnelWebAddressesInteractorFactory implements Factory<RemoveAllSplitTunnelWebAddressesContract.Interactor> {
  private final InteractorModule module;

  // Holding the provider rather than the repository defers building the repository until the first
  // get.
  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  public InteractorModule_ProvidesRemoveAllSplitTunnelWebAddressesInteractorFactory(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    this.module = module;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
  }

  @Override
  public RemoveAllSplitTunnelWebAddressesContract.Interactor get() {
    // One provider lookup per call; the module method alone decides what the interactor is.
    return providesRemoveAllSplitTunnelWebAddressesInteractor(module, splitTunnelWebAddressesRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRemoveAllSplitTunnelWebAddressesInteractorFactory create(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    return new InteractorModule_ProvidesRemoveAllSplitTunnelWebAddressesInteractorFactory(module, splitTunnelWebAddressesRepositoryProvider);
  }

  public static RemoveAllSplitTunnelWebAddressesContract.Interactor providesRemoveAllSplitTunnelWebAddressesInteractor(
      InteractorModule module,
      SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository) {
    // A null result from the module raises a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.providesRemoveAllSplitTunnelWebAddressesInteractor(splitTunnelWebAddressesRepository));
  }
}
