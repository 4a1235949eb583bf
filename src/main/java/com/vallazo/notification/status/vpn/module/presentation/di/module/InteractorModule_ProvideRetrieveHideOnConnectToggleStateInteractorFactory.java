/*
 * Provides the interactor that reads the hide-on-connect toggle, built by InteractorModule from a
 * single VpnStatusIndicatorConfigurationRepository. The repository Provider is held from
 * construction and called inside get(), so the repository is resolved only when the interactor is
 * requested.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory
    implements Factory<RetrieveHideOnConnectToggleContract.Interactor> {
  private final InteractorModule module;

  /**
   * Only dependency; no other collaborator is passed to the module method.
   */
  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider;

  public InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory(
      InteractorModule module,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    this.module = module;
    this.vpnStatusIndicatorConfigRepositoryProvider = vpnStatusIndicatorConfigRepositoryProvider;
  }

  @Override
  public RetrieveHideOnConnectToggleContract.Interactor get() {
    // Calls the repository provider and then the module on each request; no instance is kept
    // between calls.
    return provideRetrieveHideOnConnectToggleStateInteractor(module, vpnStatusIndicatorConfigRepositoryProvider.get());
  }

  public static InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory create(
      InteractorModule module,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    return new InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory(module, vpnStatusIndicatorConfigRepositoryProvider);
  }

  public static RetrieveHideOnConnectToggleContract.Interactor provideRetrieveHideOnConnectToggleStateInteractor(
      InteractorModule instance,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    // Throws NullPointerException with the message below if the module returns null, so callers
    // always receive a non-null interactor.
    return Preconditions.checkNotNull(instance.provideRetrieveHideOnConnectToggleStateInteractor(vpnStatusIndicatorConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
