/*
 * Puts the ConnectToSelectedServerContract.DomainInteractor into the dependency graph. The factory
 * holds the DomainInteractorModule and eight providers for repositories and gateways. On each
 * get() it resolves all eight and passes them to
 * DomainInteractorModule.providesConnectToSelectedServerDomainInteractor through the static
 * helper. The helper rejects a null interactor with a NullPointerException. The constructor,
 * create() and the helper take their dependencies in one fixed order, from
 * BillingCredentialsRepository through SplitTunnelWebAddressesRepository.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway;
import com.solrenex.ipvanish.domain.gateway.NetworkGateway;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainInteractorModule_ProvidesConnectToSelectedServerDomainInteractorFactory implements Factory<ConnectToSelectedServerContract.DomainInteractor> {
  /**
   * The interactor is built by this module's provides method; this factory only gathers its
   * arguments.
   */
  private final DomainInteractorModule module;

  /**
   * Provider for the BillingCredentialsRepository, the first dependency passed to the module.
   */
  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider;

  private final Provider<VpnConnectivityGateway> connectivityGatewayProvider;

  /**
   * Provider of the SuccessfulConnectionRepository, passed as the module's fifth argument.
   */
  private final Provider<SuccessfulConnectionRepository> connectionStatusRepositoryProvider;

  /**
   * Provider of the NetworkGateway, passed as the sixth argument.
   */
  private final Provider<NetworkGateway> networkGatewayProvider;

  /**
   * Provider of the ExternalVpnSettingsGateway, passed as the seventh argument.
   */
  private final Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider;

  /**
   * Provider for the last module argument, the SplitTunnelWebAddressesRepository.
   */
  private final Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider;

  /**
   * Only stores the nine references; no provider is called until get(), so building this factory
   * never instantiates a repository or gateway.
   */
  public DomainInteractorModule_ProvidesConnectToSelectedServerDomainInteractorFactory(
      DomainInteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider,
      Provider<SuccessfulConnectionRepository> connectionStatusRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    this.module = module;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.protocolSettingsRepositoryProvider = protocolSettingsRepositoryProvider;
    this.connectivityGatewayProvider = connectivityGatewayProvider;
    this.connectionStatusRepositoryProvider = connectionStatusRepositoryProvider;
    this.networkGatewayProvider = networkGatewayProvider;
    this.externalVpnSettingsGatewayProvider = externalVpnSettingsGatewayProvider;
    this.splitTunnelWebAddressesRepositoryProvider = splitTunnelWebAddressesRepositoryProvider;
  }

  @Override
  public ConnectToSelectedServerContract.DomainInteractor get() {
    // All eight providers are queried on every call, in parameter order from the billing
    // credentials repository to the split-tunnel web addresses repository, because Java evaluates
    // arguments left to right; a provider that throws aborts the call before the module runs.
    return providesConnectToSelectedServerDomainInteractor(module, billingCredentialsRepositoryProvider.get(), connectionSettingsRepositoryProvider.get(), protocolSettingsRepositoryProvider.get(), connectivityGatewayProvider.get(), connectionStatusRepositoryProvider.get(), networkGatewayProvider.get(), externalVpnSettingsGatewayProvider.get(), splitTunnelWebAddressesRepositoryProvider.get());
  }

  /**
   * Same as the constructor, taking the module and the eight providers in the same order.
   */
  public static DomainInteractorModule_ProvidesConnectToSelectedServerDomainInteractorFactory create(
      DomainInteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider,
      Provider<SuccessfulConnectionRepository> connectionStatusRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<ExternalVpnSettingsGateway> externalVpnSettingsGatewayProvider,
      Provider<SplitTunnelWebAddressesRepository> splitTunnelWebAddressesRepositoryProvider) {
    return new DomainInteractorModule_ProvidesConnectToSelectedServerDomainInteractorFactory(module, billingCredentialsRepositoryProvider, connectionSettingsRepositoryProvider, protocolSettingsRepositoryProvider, connectivityGatewayProvider, connectionStatusRepositoryProvider, networkGatewayProvider, externalVpnSettingsGatewayProvider, splitTunnelWebAddressesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the eight dependencies; it skips the providers and
   * calls the module directly.
   */
  public static ConnectToSelectedServerContract.DomainInteractor providesConnectToSelectedServerDomainInteractor(
      DomainInteractorModule instance, BillingCredentialsRepository billingCredentialsRepository,
      ConnectionSettingsRepository connectionSettingsRepository,
      ProtocolSettingsRepository protocolSettingsRepository,
      VpnConnectivityGateway connectivityGateway,
      SuccessfulConnectionRepository connectionStatusRepository,
      NetworkGateway networkGateway, ExternalVpnSettingsGateway externalVpnSettingsGateway,
      SplitTunnelWebAddressesRepository splitTunnelWebAddressesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectToSelectedServerDomainInteractor(billingCredentialsRepository, connectionSettingsRepository, protocolSettingsRepository, connectivityGateway, connectionStatusRepository, networkGateway, externalVpnSettingsGateway, splitTunnelWebAddressesRepository));
  }
}
