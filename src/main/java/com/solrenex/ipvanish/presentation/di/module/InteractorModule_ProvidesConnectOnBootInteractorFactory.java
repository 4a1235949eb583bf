/*
 * Supplies the interactor that connects on boot. It is assembled from the connection settings
 * repository, the network gateway, the external servers gateway and the domain interactor that
 * connects to the selected server. The component passes one provider per dependency to create.
 * Each get resolves all four in that order and hands them with the module to the static method,
 * which calls InteractorModule.providesConnectOnBootInteractor and throws NullPointerException if
 * it returns null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.gateway.NetworkGateway;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesConnectOnBootInteractorFactory implements Factory<ConnectOnBootContract.Interactor> {
  private final InteractorModule module;

  /**
   * Its type is ConnectionSettingsRepository despite the shorter field name.
   */
  private final Provider<ConnectionSettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkGateway> networkGatewayProvider;

  private final Provider<ExternalServersGateway> externalServersGatewayProvider;

  /**
   * The domain-level connect interactor is itself a graph dependency, so resolving it on each get
   * can pull in its own chain of bindings.
   */
  private final Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider;

  public InteractorModule_ProvidesConnectOnBootInteractorFactory(InteractorModule module,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<ExternalServersGateway> externalServersGatewayProvider,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkGatewayProvider = networkGatewayProvider;
    this.externalServersGatewayProvider = externalServersGatewayProvider;
    this.connectToSelectedServerDomainInteractorProvider = connectToSelectedServerDomainInteractorProvider;
  }

  @Override
  public ConnectOnBootContract.Interactor get() {
    // All four providers are invoked before the module method runs; an exception from any of them
    // aborts construction, and the providers after it are not called.
    return providesConnectOnBootInteractor(module, settingsRepositoryProvider.get(), networkGatewayProvider.get(), externalServersGatewayProvider.get(), connectToSelectedServerDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesConnectOnBootInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<ExternalServersGateway> externalServersGatewayProvider,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider) {
    return new InteractorModule_ProvidesConnectOnBootInteractorFactory(module, settingsRepositoryProvider, networkGatewayProvider, externalServersGatewayProvider, connectToSelectedServerDomainInteractorProvider);
  }

  public static ConnectOnBootContract.Interactor providesConnectOnBootInteractor(InteractorModule instance,
      ConnectionSettingsRepository settingsRepository, NetworkGateway networkGateway,
      ExternalServersGateway externalServersGateway,
      ConnectToSelectedServerContract.DomainInteractor connectToSelectedServerDomainInteractor) {
    // The non-null check means a failure to build the interactor surfaces at injection time rather
    // than when the interactor is first used.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectOnBootInteractor(settingsRepository, networkGateway, externalServersGateway, connectToSelectedServerDomainInteractor));
  }
}
