/*
 * Supplies the interactor that removes a split-tunnel web address. It pulls a repository from its
 * provider and hands it to the module's matching method. The constructor or create stores the
 * module and the provider. Each get call resolves the repository at that moment and delegates to
 * the static helper, which rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRemoveSplitTunnelWebAddressInteractorFactory implements Factory<RemoveSplitTunnelWebAddressContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  public InteractorModule_ProvidesRemoveSplitTunnelWebAddressInteractorFactory(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    this.module = module;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
  }

  @Override
  public RemoveSplitTunnelWebAddressContract.Interactor get() {
    // The repository is fetched on every call rather than at construction, so the provider decides
    // whether callers share one repository.
    return providesRemoveSplitTunnelWebAddressInteractor(module, splitTunnelWebAddressesRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRemoveSplitTunnelWebAddressInteractorFactory create(
      InteractorModule module,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    return new InteractorModule_ProvidesRemoveSplitTunnelWebAddressInteractorFactory(module, splitTunnelWebAddressesRepositoryProvider);
  }

  public static RemoveSplitTunnelWebAddressContract.Interactor providesRemoveSplitTunnelWebAddressInteractor(
      InteractorModule instance, SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interactor never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoveSplitTunnelWebAddressInteractor(splitTunnelWebAddressesRepository));
  }
}
