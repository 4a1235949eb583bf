/*
 * Exposes one InteractorModule provider method as a Dagger Factory, so the graph can obtain a
 * RetrieveSplitTunnelWebAddressesContract.Interactor whenever it is asked for. The module instance
 * and a provider of SplitTunnelWebAddressesRepository are fixed at construction. Each get() pulls
 * a repository from that provider, passes it to the module method and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveSplitTunnelWebAddressesInteractorFactory implements Factory<RetrieveSplitTunnelWebAddressesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  public InteractorModule_ProvidesRetrieveSplitTunnelWebAddressesInteractorFactory(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    this.module = module;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
  }

  @Override
  public RetrieveSplitTunnelWebAddressesContract.Interactor get() {
    // Nothing is cached here, so every call resolves the repository provider again and calls the
    // module method again. Whether callers share one interactor is therefore up to the provider
    // and the module, not this factory.
    return providesRetrieveSplitTunnelWebAddressesInteractor(module, splitTunnelWebAddressesRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveSplitTunnelWebAddressesInteractorFactory create(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    // Static entry point that does the same wiring as the constructor, with the same argument
    // order.
    return new InteractorModule_ProvidesRetrieveSplitTunnelWebAddressesInteractorFactory(module, splitTunnelWebAddressesRepositoryProvider);
  }

  public static RetrieveSplitTunnelWebAddressesContract.Interactor providesRetrieveSplitTunnelWebAddressesInteractor(
      InteractorModule instance,
      SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveSplitTunnelWebAddressesInteractor(splitTunnelWebAddressesRepository));
  }
}
