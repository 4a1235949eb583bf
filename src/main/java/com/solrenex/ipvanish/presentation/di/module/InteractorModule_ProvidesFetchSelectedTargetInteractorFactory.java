/*
 * Supplies the fetch-selected-target interactor as a Dagger factory. The interactor is built from
 * three collaborators: the connection settings repository, the favorites repository and the VPN
 * connectivity gateway. get() resolves one instance from each provider and passes them, with the
 * module, to the static helper. The helper calls
 * InteractorModule.providesFetchSelectedTargetInteractor and turns a null return into an
 * exception. create and the constructor take the same arguments in the same order.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesFetchSelectedTargetInteractorFactory implements Factory<FetchSelectedTargetContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Despite its name, this provider yields a VpnConnectivityGateway, the same type the
   * listen-to-VPN-state factory depends on.
   */
  private final Provider<VpnConnectivityGateway> connectionGatewayProvider;

  public InteractorModule_ProvidesFetchSelectedTargetInteractorFactory(InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    this.module = module;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.connectionGatewayProvider = connectionGatewayProvider;
  }

  @Override
  public FetchSelectedTargetContract.Interactor get() {
    // The arguments are evaluated left to right: settings repository, then favorites repository,
    // then connectivity gateway. A throwing provider stops the later ones from being asked. Every
    // call repeats all three lookups and the module call.
    return providesFetchSelectedTargetInteractor(module, connectionSettingsRepositoryProvider.get(), favoritesRepositoryProvider.get(), connectionGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static InteractorModule_ProvidesFetchSelectedTargetInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    return new InteractorModule_ProvidesFetchSelectedTargetInteractorFactory(module, connectionSettingsRepositoryProvider, favoritesRepositoryProvider, connectionGatewayProvider);
  }

  /**
   * Takes the three dependencies as plain instances, so callers holding them can build the
   * interactor through the module without providers.
   */
  public static FetchSelectedTargetContract.Interactor providesFetchSelectedTargetInteractor(
      InteractorModule instance, ConnectionSettingsRepository connectionSettingsRepository,
      FavoritesRepository favoritesRepository, VpnConnectivityGateway connectionGateway) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesFetchSelectedTargetInteractor(connectionSettingsRepository, favoritesRepository, connectionGateway));
  }
}
