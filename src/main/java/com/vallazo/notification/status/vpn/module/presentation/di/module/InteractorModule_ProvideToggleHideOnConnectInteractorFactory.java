/*
 * Builds the interactor that toggles hide-on-connect, which needs both a
 * VpnStatusIndicatorCommandGateway and a VpnStatusIndicatorConfigurationRepository, the same pair
 * the change-transparency factory takes. The factory stores the module and two Providers. get()
 * resolves the gateway and then the repository before calling
 * InteractorModule.provideToggleHideOnConnectInteractor. The factory that reads this toggle takes
 * only the repository. A null interactor from the module ends in a NullPointerException rather
 * than being injected.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract;
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideToggleHideOnConnectInteractorFactory
    implements Factory<ToggleHideOnConnectContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the command gateway, resolved first in get().
   */
  private final Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider;

  /**
   * Supplies the configuration repository, resolved second in get().
   */
  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider;

  public InteractorModule_ProvideToggleHideOnConnectInteractorFactory(InteractorModule module,
      Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    this.module = module;
    this.vpnStatusIndicatorCommandGatewayProvider = vpnStatusIndicatorCommandGatewayProvider;
    this.vpnStatusIndicatorConfigRepositoryProvider = vpnStatusIndicatorConfigRepositoryProvider;
  }

  @Override
  public ToggleHideOnConnectContract.Interactor get() {
    // No instance is retained, so every call goes through both providers and the module again.
    return provideToggleHideOnConnectInteractor(module, vpnStatusIndicatorCommandGatewayProvider.get(), vpnStatusIndicatorConfigRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor argument order: module, gateway provider, repository provider.
   */
  public static InteractorModule_ProvideToggleHideOnConnectInteractorFactory create(
      InteractorModule module,
      Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    return new InteractorModule_ProvideToggleHideOnConnectInteractorFactory(module, vpnStatusIndicatorCommandGatewayProvider, vpnStatusIndicatorConfigRepositoryProvider);
  }

  public static ToggleHideOnConnectContract.Interactor provideToggleHideOnConnectInteractor(
      InteractorModule instance, VpnStatusIndicatorCommandGateway vpnStatusIndicatorCommandGateway,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    return Preconditions.checkNotNull(instance.provideToggleHideOnConnectInteractor(vpnStatusIndicatorCommandGateway, vpnStatusIndicatorConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
