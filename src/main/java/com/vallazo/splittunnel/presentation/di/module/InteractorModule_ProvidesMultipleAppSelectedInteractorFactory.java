/*
 * Supplies MultipleAppsSelectedContract.Interactor from
 * InteractorModule.providesMultipleAppSelectedInteractor, which takes a SplitTunnelProvider.
 * Control runs from get to the SplitTunnelProvider lookup, then to the static
 * providesMultipleAppSelectedInteractor, whose null check throws a NullPointerException instead of
 * returning null to the caller.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesMultipleAppSelectedInteractorFactory implements Factory<MultipleAppsSelectedContract.Interactor> {
  private final InteractorModule module;

  /**
   * Read once per get call, because the factory holds no SplitTunnelProvider of its own.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesMultipleAppSelectedInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public MultipleAppsSelectedContract.Interactor get() {
    return providesMultipleAppSelectedInteractor(module, splitTunnelProvider.get());
  }

  /**
   * Builds a factory without resolving anything, so the module and the Provider must both be ready
   * before get is first called.
   */
  public static InteractorModule_ProvidesMultipleAppSelectedInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesMultipleAppSelectedInteractorFactory(module, splitTunnelProvider);
  }

  public static MultipleAppsSelectedContract.Interactor providesMultipleAppSelectedInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesMultipleAppSelectedInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
