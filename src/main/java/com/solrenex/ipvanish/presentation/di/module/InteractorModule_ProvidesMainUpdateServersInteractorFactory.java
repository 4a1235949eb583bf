/*
 * Builds UpdateServersContract.Interactor for the Dagger graph from an ExternalServersGateway and
 * a ServerMetadataRepository, by way of InteractorModule.providesMainUpdateServersInteractor. get
 * resolves both providers at call time and passes their values to the static method, which refuses
 * a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.main.UpdateServersContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesMainUpdateServersInteractorFactory implements Factory<UpdateServersContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  // The field name differs from the ServerMetadataRepository type, but the name plays no part in
  // which binding the component supplies; only the type does.
  private final Provider<ServerMetadataRepository> serversUpdateRepositoryProvider;

  public InteractorModule_ProvidesMainUpdateServersInteractorFactory(InteractorModule module,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ServerMetadataRepository> serversUpdateRepositoryProvider) {
    this.module = module;
    this.serverGatewayProvider = serverGatewayProvider;
    this.serversUpdateRepositoryProvider = serversUpdateRepositoryProvider;
  }

  @Override
  public UpdateServersContract.Interactor get() {
    // Resolves the servers gateway before the repository, following argument order, and a failure
    // in the first lookup skips the second.
    return providesMainUpdateServersInteractor(module, serverGatewayProvider.get(), serversUpdateRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesMainUpdateServersInteractorFactory create(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ServerMetadataRepository> serversUpdateRepositoryProvider) {
    return new InteractorModule_ProvidesMainUpdateServersInteractorFactory(module, serverGatewayProvider, serversUpdateRepositoryProvider);
  }

  public static UpdateServersContract.Interactor providesMainUpdateServersInteractor(
      InteractorModule module, ExternalServersGateway serverGateway,
      ServerMetadataRepository serversUpdateRepository) {
    // A null returned by the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesMainUpdateServersInteractor(serverGateway, serversUpdateRepository));
  }
}
