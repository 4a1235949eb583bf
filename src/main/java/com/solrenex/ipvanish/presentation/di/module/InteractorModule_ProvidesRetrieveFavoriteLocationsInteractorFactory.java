/*
 * Supplies the favorite-locations interactor, combining the favorites repository, an external
 * servers gateway and the connection settings repository via the module. The three providers are
 * held from construction and resolved inside get in favorites, server, settings order. That is the
 * same order the helper and module expect. Because of the helper's null check, callers receive
 * either a non-null interactor or an exception.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveFavoriteLocationsInteractorFactory implements Factory<RetrieveFavoriteLocationsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Favorites come first in this factory, unlike the city and country location factories, which
   * start with the server gateway.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveFavoriteLocationsInteractorFactory(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.serverGatewayProvider = serverGatewayProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
  }

  @Override
  public RetrieveFavoriteLocationsContract.Interactor get() {
    // Dependencies are fetched on every call, so reusing this factory does not by itself reuse the
    // objects it passes to the module.
    return providesRetrieveFavoriteLocationsInteractor(module, favoritesRepositoryProvider.get(), serverGatewayProvider.get(), connectionSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveFavoriteLocationsInteractorFactory create(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveFavoriteLocationsInteractorFactory(module, favoritesRepositoryProvider, serverGatewayProvider, connectionSettingsRepositoryProvider);
  }

  /**
   * Can be called directly with already built dependencies, skipping the providers entirely.
   */
  public static RetrieveFavoriteLocationsContract.Interactor providesRetrieveFavoriteLocationsInteractor(
      InteractorModule instance, FavoritesRepository favoritesRepository,
      ExternalServersGateway serverGateway,
      ConnectionSettingsRepository connectionSettingsRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveFavoriteLocationsInteractor(favoritesRepository, serverGateway, connectionSettingsRepository));
  }
}
