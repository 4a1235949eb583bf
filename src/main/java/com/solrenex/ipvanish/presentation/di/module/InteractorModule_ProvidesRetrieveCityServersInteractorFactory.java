/*
 * Yields the interactor that lists servers within a city, fed by an external servers gateway and
 * the connection settings repository. get resolves both providers on each call and forwards them,
 * with the module, to the static helper. The helper's null check guards the module's return value.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveCityServersInteractorFactory implements Factory<RetrieveCityServersContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveCityServersInteractorFactory(InteractorModule module,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    this.module = module;
    this.serverGatewayProvider = serverGatewayProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
  }

  @Override
  public RetrieveCityServersContract.Interactor get() {
    // Resolution order is server gateway, then settings repository; if either provider throws, no
    // module call is made.
    return providesRetrieveCityServersInteractor(module, serverGatewayProvider.get(), connectionSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveCityServersInteractorFactory create(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveCityServersInteractorFactory(module, serverGatewayProvider, connectionSettingsRepositoryProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; the module
   * method receives exactly these two objects.
   */
  public static RetrieveCityServersContract.Interactor providesRetrieveCityServersInteractor(
      InteractorModule instance, ExternalServersGateway serverGateway,
      ConnectionSettingsRepository connectionSettingsRepository) {
    // Throws NullPointerException on a null interactor from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveCityServersInteractor(serverGateway, connectionSettingsRepository));
  }
}
