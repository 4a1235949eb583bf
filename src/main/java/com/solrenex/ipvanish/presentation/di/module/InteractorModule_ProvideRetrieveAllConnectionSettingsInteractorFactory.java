/*
 * Supplies the interactor that retrieves all connection settings. It is built from the connection
 * settings repository, the protocol settings repository and the external VPN settings gateway. The
 * component obtains the factory via create, passing one provider per dependency. get resolves them
 * in that order and calls InteractorModule.provideRetrieveAllConnectionSettingsInteractor through
 * the static method, which wraps the result in a non-null check so a null interactor fails fast at
 * injection time.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvideRetrieveAllConnectionSettingsInteractorFactory implements Factory<RetrieveAllConnectionSettingsContract.Interactor> {
  private final InteractorModule module;

  /**
   * The three providers are kept rather than their values, so nothing is resolved until get is
   * invoked.
   */
  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider;

  private final Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider;

  public InteractorModule_ProvideRetrieveAllConnectionSettingsInteractorFactory(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider) {
    this.module = module;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.protocolSettingsRepositoryProvider = protocolSettingsRepositoryProvider;
    this.externalVpnSettingsGatewayProvider = externalVpnSettingsGatewayProvider;
  }

  @Override
  public RetrieveAllConnectionSettingsContract.Interactor get() {
    // The order connection repository, protocol repository, external gateway must match the static
    // method's parameters; swapping two of them would not compile, because their types differ.
    return provideRetrieveAllConnectionSettingsInteractor(module, connectionSettingsRepositoryProvider.get(), protocolSettingsRepositoryProvider.get(), externalVpnSettingsGatewayProvider.get());
  }

  public static InteractorModule_ProvideRetrieveAllConnectionSettingsInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider) {
    return new InteractorModule_ProvideRetrieveAllConnectionSettingsInteractorFactory(module, connectionSettingsRepositoryProvider, protocolSettingsRepositoryProvider, externalVpnSettingsGatewayProvider);
  }

  public static RetrieveAllConnectionSettingsContract.Interactor provideRetrieveAllConnectionSettingsInteractor(
      InteractorModule instance,
      ConnectionSettingsRepository connectionSettingsRepository,
      ProtocolSettingsRepository protocolSettingsRepository,
      ExternalVpnSettingsGateway externalVpnSettingsGateway) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveAllConnectionSettingsInteractor(connectionSettingsRepository, protocolSettingsRepository, externalVpnSettingsGateway));
  }
}
