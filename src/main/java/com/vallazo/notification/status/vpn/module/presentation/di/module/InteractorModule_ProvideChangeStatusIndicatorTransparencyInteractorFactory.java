/*
 * Assembles the interactor that changes status-indicator transparency from two collaborators, a
 * VpnStatusIndicatorCommandGateway and a VpnStatusIndicatorConfigurationRepository. Both Providers
 * are stored when the factory is built and called only inside get(), gateway first and then
 * repository, before the InteractorModule method receives them. The static provide method can also
 * be called directly with ready-made instances, bypassing the Providers. A null interactor from
 * the module is rejected with NullPointerException.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory implements Factory<ChangeStatusIndicatorTransparencyContract.Interactor> {
  private final InteractorModule module;

  /**
   * Source of the command gateway passed as the first argument to the module.
   */
  private final Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider;

  /**
   * Source of the configuration repository passed as the second argument to the module.
   */
  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider;

  public InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory(
      InteractorModule module,
      Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    this.module = module;
    this.vpnStatusIndicatorCommandGatewayProvider = vpnStatusIndicatorCommandGatewayProvider;
    this.vpnStatusIndicatorConfigRepositoryProvider = vpnStatusIndicatorConfigRepositoryProvider;
  }

  @Override
  public ChangeStatusIndicatorTransparencyContract.Interactor get() {
    // Arguments are evaluated left to right, so the gateway provider is called before the
    // repository provider; if either throws, the module is never invoked.
    return provideChangeStatusIndicatorTransparencyInteractor(module, vpnStatusIndicatorCommandGatewayProvider.get(), vpnStatusIndicatorConfigRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory create(
      InteractorModule module,
      Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    return new InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory(module, vpnStatusIndicatorCommandGatewayProvider, vpnStatusIndicatorConfigRepositoryProvider);
  }

  public static ChangeStatusIndicatorTransparencyContract.Interactor provideChangeStatusIndicatorTransparencyInteractor(
      InteractorModule instance, VpnStatusIndicatorCommandGateway vpnStatusIndicatorCommandGateway,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    return Preconditions.checkNotNull(instance.provideChangeStatusIndicatorTransparencyInteractor(vpnStatusIndicatorCommandGateway, vpnStatusIndicatorConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
