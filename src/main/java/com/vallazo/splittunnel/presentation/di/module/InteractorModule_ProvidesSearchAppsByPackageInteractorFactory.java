/*
 * Provides SearchAppsByPackageContract.Interactor by handing a SplitTunnelProvider to
 * InteractorModule.providesSearchAppsByPackageInteractor. get resolves the SplitTunnelProvider and
 * calls the static providesSearchAppsByPackageInteractor, which forwards to the module and turns a
 * null return into a NullPointerException. As a result, this path never injects null for this
 * type.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSearchAppsByPackageInteractorFactory implements Factory<SearchAppsByPackageContract.Interactor> {
  private final InteractorModule module;

  /**
   * Resolved inside get, so if that Provider throws, the module method is never reached.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesSearchAppsByPackageInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public SearchAppsByPackageContract.Interactor get() {
    return providesSearchAppsByPackageInteractor(module, splitTunnelProvider.get());
  }

  public static InteractorModule_ProvidesSearchAppsByPackageInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesSearchAppsByPackageInteractorFactory(module, splitTunnelProvider);
  }

  /**
   * Shares the module method's name and calls the module exactly once per invocation.
   */
  public static SearchAppsByPackageContract.Interactor providesSearchAppsByPackageInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesSearchAppsByPackageInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
