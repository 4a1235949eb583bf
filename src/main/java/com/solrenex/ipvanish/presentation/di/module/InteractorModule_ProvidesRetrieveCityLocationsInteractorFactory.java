/*
 * Produces the interactor for city locations by combining a server gateway, a favorites repository
 * and a connection settings repository through the module method. Providers are stored at
 * construction and only dereferenced when get runs. They are resolved in server, favorites,
 * settings order, matching the helper and module signatures. The static helper can also be called
 * directly with ready objects, and it null-checks what the module returns.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveCityLocationsInteractorFactory implements Factory<RetrieveCityLocationsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveCityLocationsInteractorFactory(InteractorModule module,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    this.module = module;
    this.serverGatewayProvider = serverGatewayProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
  }

  @Override
  public RetrieveCityLocationsContract.Interactor get() {
    // The argument order here must match the helper's parameter order; the three types differ, so
    // a swap fails to compile rather than misrouting a dependency.
    return providesRetrieveCityLocationsInteractor(module, serverGatewayProvider.get(), favoritesRepositoryProvider.get(), connectionSettingsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: a static entry point that takes the module and the three
   * providers in the same order.
   */
  public static InteractorModule_ProvidesRetrieveCityLocationsInteractorFactory create(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveCityLocationsInteractorFactory(module, serverGatewayProvider, favoritesRepositoryProvider, connectionSettingsRepositoryProvider);
  }

  public static RetrieveCityLocationsContract.Interactor providesRetrieveCityLocationsInteractor(
      InteractorModule instance, ExternalServersGateway serverGateway,
      FavoritesRepository favoritesRepository,
      ConnectionSettingsRepository connectionSettingsRepository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveCityLocationsInteractor(serverGateway, favoritesRepository, connectionSettingsRepository));
  }
}
