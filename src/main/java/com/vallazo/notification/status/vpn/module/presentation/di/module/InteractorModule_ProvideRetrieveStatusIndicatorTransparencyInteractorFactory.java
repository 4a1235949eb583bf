/*
 * Yields the interactor that reads the status indicator's current transparency, created by
 * InteractorModule from a VpnStatusIndicatorConfigurationRepository. The repository comes from a
 * Provider invoked inside get(), so resolution waits until the interactor is requested, and a null
 * interactor from the module is rejected.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory
    implements Factory<RetrieveStatusIndicatorTransparencyContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the single argument handed to the module method.
   */
  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider;

  public InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory(
      InteractorModule module,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    this.module = module;
    this.vpnStatusIndicatorConfigRepositoryProvider = vpnStatusIndicatorConfigRepositoryProvider;
  }

  @Override
  public RetrieveStatusIndicatorTransparencyContract.Interactor get() {
    // Resolves the repository, then delegates; a failure from the provider propagates before the
    // module is called.
    return provideRetrieveStatusIndicatorTransparencyInteractor(module, vpnStatusIndicatorConfigRepositoryProvider.get());
  }

  public static InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory create(
      InteractorModule module,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigRepositoryProvider) {
    return new InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory(module, vpnStatusIndicatorConfigRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it applies the same non-null check as
   * get().
   */
  public static RetrieveStatusIndicatorTransparencyContract.Interactor provideRetrieveStatusIndicatorTransparencyInteractor(
      InteractorModule instance,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    // Throws NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(instance.provideRetrieveStatusIndicatorTransparencyInteractor(vpnStatusIndicatorConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
