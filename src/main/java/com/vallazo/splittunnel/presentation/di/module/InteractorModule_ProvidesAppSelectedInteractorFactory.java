/*
 * Supplies AppSelectedContract.Interactor instances that InteractorModule builds from a
 * SplitTunnelProvider. get first obtains the SplitTunnelProvider from its Provider, then passes it
 * to the static providesAppSelectedInteractor. That method delegates to the module and rejects a
 * null return with a NullPointerException.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.AppSelectedContract;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAppSelectedInteractorFactory implements Factory<AppSelectedContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public InteractorModule_ProvidesAppSelectedInteractorFactory(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public AppSelectedContract.Interactor get() {
    return providesAppSelectedInteractor(module, splitTunnelProvider.get());
  }

  /**
   * Works the same as the constructor: it keeps the module and the Provider itself, not a resolved
   * SplitTunnelProvider, so nothing is looked up until get is called.
   */
  public static InteractorModule_ProvidesAppSelectedInteractorFactory create(InteractorModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new InteractorModule_ProvidesAppSelectedInteractorFactory(module, splitTunnelProvider);
  }

  public static AppSelectedContract.Interactor providesAppSelectedInteractor(InteractorModule instance,
      SplitTunnelProvider splitTunnelProvider) {
    return Preconditions.checkNotNull(instance.providesAppSelectedInteractor(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
