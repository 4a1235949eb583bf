/*
 * Supplies the interactor that reports whether the status indicator is toggled on. Unlike the
 * neighbouring factories, which use the VPN indicator configuration repository, it is built from a
 * GeneralSettingsRepository. get() resolves the repository through its Provider and passes it to
 * InteractorModule, which must not return null.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract;
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory implements Factory<RetrieveStatusIndicatorToggleStateContract.Interactor> {
  private final InteractorModule module;

  /**
   * Deferred source of the general settings repository, read once per get().
   */
  private final Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider;

  public InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory(
      InteractorModule module,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider) {
    this.module = module;
    this.generalSettingsRepositoryProvider = generalSettingsRepositoryProvider;
  }

  @Override
  public RetrieveStatusIndicatorToggleStateContract.Interactor get() {
    // Each call repeats the provider lookup and the module call; nothing is memoised in this
    // class.
    return provideRetrieveStatusIndicatorToggleStateInteractor(module, generalSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory create(
      InteractorModule module,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider) {
    return new InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory(module, generalSettingsRepositoryProvider);
  }

  public static RetrieveStatusIndicatorToggleStateContract.Interactor provideRetrieveStatusIndicatorToggleStateInteractor(
      InteractorModule instance, GeneralSettingsRepository generalSettingsRepository) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrieveStatusIndicatorToggleStateInteractor(generalSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
