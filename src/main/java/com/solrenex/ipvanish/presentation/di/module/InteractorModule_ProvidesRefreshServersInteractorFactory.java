/*
 * Wires RefreshServersContract.Interactor into the Dagger graph from three dependencies: billing
 * credentials, the external servers gateway and server metadata. The component creates the factory
 * once with the module and three providers. Each get then pulls a fresh value from each provider
 * and forwards them to InteractorModule.providesRefreshServersInteractor through a static helper
 * that throws if the module returns null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless apart from its final fields, so one instance can serve repeated get calls; any sharing
 * of the built interactor comes from scoping outside this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesRefreshServersInteractorFactory implements Factory<RefreshServersContract.Interactor> {
  private final InteractorModule module;

  // The name says credential while the type says credentials; the component matches on the type.
  private final Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider;

  private final Provider<ExternalServersGateway> externalServersGatewayProvider;

  private final Provider<ServerMetadataRepository> serverMetadataRepositoryProvider;

  // Stores the providers without touching them, so any failure in building a dependency surfaces
  // only when get runs.
  public InteractorModule_ProvidesRefreshServersInteractorFactory(InteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider,
      Provider<ExternalServersGateway> externalServersGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider) {
    this.module = module;
    this.billingCredentialRepositoryProvider = billingCredentialRepositoryProvider;
    this.externalServersGatewayProvider = externalServersGatewayProvider;
    this.serverMetadataRepositoryProvider = serverMetadataRepositoryProvider;
  }

  @Override
  public RefreshServersContract.Interactor get() {
    // Lookups run in argument order (billing credentials, external servers, server metadata), and
    // the values reach the module in that same order.
    return providesRefreshServersInteractor(module, billingCredentialRepositoryProvider.get(), externalServersGatewayProvider.get(), serverMetadataRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRefreshServersInteractorFactory create(
      InteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider,
      Provider<ExternalServersGateway> externalServersGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider) {
    return new InteractorModule_ProvidesRefreshServersInteractorFactory(module, billingCredentialRepositoryProvider, externalServersGatewayProvider, serverMetadataRepositoryProvider);
  }

  public static RefreshServersContract.Interactor providesRefreshServersInteractor(
      InteractorModule module,
      BillingCredentialsRepository billingCredentialRepository,
      ExternalServersGateway externalServersGateway,
      ServerMetadataRepository serverMetadataRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point rather than at a later use.
    return Preconditions.checkNotNullFromProvides(module.providesRefreshServersInteractor(billingCredentialRepository, externalServersGateway, serverMetadataRepository));
  }
}
