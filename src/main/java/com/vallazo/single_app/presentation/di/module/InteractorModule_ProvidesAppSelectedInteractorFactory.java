/*
 * Creates the AppSelectedContract.Interactor from an AppProviderGateway. get() resolves the
 * gateway through its provider and hands it to the InteractorModule's
 * providesAppSelectedInteractor. A null result raises a NullPointerException. Nothing is cached
 * here, so each call asks the module for a fresh value.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.single_app.interactor.AppSelectedContract;
import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAppSelectedInteractorFactory implements Factory<AppSelectedContract.Interactor> {
  private final InteractorModule module;

  /**
   * Because the gateway arrives through a Provider, its own construction happens only when get()
   * is called, and it happens again on every call.
   */
  private final Provider<AppProviderGateway> appProviderGatewayProvider;

  public InteractorModule_ProvidesAppSelectedInteractorFactory(InteractorModule module,
      Provider<AppProviderGateway> appProviderGatewayProvider) {
    this.module = module;
    this.appProviderGatewayProvider = appProviderGatewayProvider;
  }

  @Override
  public AppSelectedContract.Interactor get() {
    return providesAppSelectedInteractor(module, appProviderGatewayProvider.get());
  }

  public static InteractorModule_ProvidesAppSelectedInteractorFactory create(
      InteractorModule module, Provider<AppProviderGateway> appProviderGatewayProvider) {
    return new InteractorModule_ProvidesAppSelectedInteractorFactory(module, appProviderGatewayProvider);
  }

  public static AppSelectedContract.Interactor providesAppSelectedInteractor(InteractorModule instance,
      AppProviderGateway appProviderGateway) {
    // The module's return value is checked before it is handed back, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.providesAppSelectedInteractor(appProviderGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
