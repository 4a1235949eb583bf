/*
 * Wires the interactor that receives status-indicator change events, feeding it a
 * ConnectivityMonitorGateway and a VpnStatusIndicatorConfigurationRepository. Construction only
 * stores the module and two Providers. get() resolves both, gateway before repository, and
 * forwards them to InteractorModule.provideReceiveStatusIndicatorChangeEventsInteractor. Nothing
 * is cached here, so each get() repeats the whole chain, and a null interactor from the module
 * ends in a NullPointerException.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.ReceiveStatusIndicatorChangeEventsContract;
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideReceiveStatusIndicatorChangeEventsInteractorFactory implements Factory<ReceiveStatusIndicatorChangeEventsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the connectivity gateway; it is resolved on every get(), first of the two.
   */
  private final Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider;

  /**
   * Supplies the configuration repository, which is resolved after the gateway.
   */
  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider;

  public InteractorModule_ProvideReceiveStatusIndicatorChangeEventsInteractorFactory(
      InteractorModule module,
      Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider) {
    this.module = module;
    this.connectivityMonitorGatewayProvider = connectivityMonitorGatewayProvider;
    this.vpnStatusIndicatorConfigurationRepositoryProvider = vpnStatusIndicatorConfigurationRepositoryProvider;
  }

  @Override
  public ReceiveStatusIndicatorChangeEventsContract.Interactor get() {
    // If the gateway provider throws, the repository provider is not called and no interactor is
    // built.
    return provideReceiveStatusIndicatorChangeEventsInteractor(module, connectivityMonitorGatewayProvider.get(), vpnStatusIndicatorConfigurationRepositoryProvider.get());
  }

  public static InteractorModule_ProvideReceiveStatusIndicatorChangeEventsInteractorFactory create(
      InteractorModule module,
      Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider) {
    return new InteractorModule_ProvideReceiveStatusIndicatorChangeEventsInteractorFactory(module, connectivityMonitorGatewayProvider, vpnStatusIndicatorConfigurationRepositoryProvider);
  }

  /**
   * Lets callers holding concrete instances build the interactor without Providers, still with the
   * null check below.
   */
  public static ReceiveStatusIndicatorChangeEventsContract.Interactor provideReceiveStatusIndicatorChangeEventsInteractor(
      InteractorModule instance, ConnectivityMonitorGateway connectivityMonitorGateway,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    return Preconditions.checkNotNull(instance.provideReceiveStatusIndicatorChangeEventsInteractor(connectivityMonitorGateway, vpnStatusIndicatorConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
