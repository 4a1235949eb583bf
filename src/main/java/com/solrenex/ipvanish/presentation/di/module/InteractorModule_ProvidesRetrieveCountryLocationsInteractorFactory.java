/*
 * Creates the country-locations interactor from an external servers gateway, the connection
 * settings repository and the favorites repository. Construction only stores the module and the
 * three providers. get dereferences them in server, settings, favorites order, which is also the
 * helper and module parameter order. The helper null-checks the module's result, so a null
 * interactor never leaves this class.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveCountryLocationsInteractorFactory implements Factory<RetrieveCountryLocationsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  /**
   * Settings precede favorites here, the reverse of the city-locations factory, so code wiring
   * both must follow each signature separately.
   */
  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public InteractorModule_ProvidesRetrieveCountryLocationsInteractorFactory(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.serverGatewayProvider = serverGatewayProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public RetrieveCountryLocationsContract.Interactor get() {
    // Each call resolves all three dependencies afresh from their providers before invoking the
    // module.
    return providesRetrieveCountryLocationsInteractor(module, serverGatewayProvider.get(), connectionSettingsRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveCountryLocationsInteractorFactory create(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // create mirrors the constructor argument for argument.
    return new InteractorModule_ProvidesRetrieveCountryLocationsInteractorFactory(module, serverGatewayProvider, connectionSettingsRepositoryProvider, favoritesRepositoryProvider);
  }

  public static RetrieveCountryLocationsContract.Interactor providesRetrieveCountryLocationsInteractor(
      InteractorModule instance, ExternalServersGateway serverGateway,
      ConnectionSettingsRepository connectionSettingsRepository,
      FavoritesRepository favoritesRepository) {
    // Null from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveCountryLocationsInteractor(serverGateway, connectionSettingsRepository, favoritesRepository));
  }
}
