/*
 * Lets Dagger obtain a SaveProtocolSettingsContract.Interactor by passing a
 * ProtocolSettingsRepository and an analytics gateway for SaveProtocolSettingsContract.Event to
 * InteractorModule. The module and both providers are held from construction. get() resolves them
 * in order and defers the module call and the null check to the static helper.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSaveProtocolSettingsInteractorFactory implements Factory<SaveProtocolSettingsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider;

  /**
   * Parameterised with SaveProtocolSettingsContract.Event, so this needs a binding distinct from
   * the gateway typed to SaveConnectionSettingsContract.Event, even though both share the
   * AnalyticsGateway type.
   */
  private final Provider<AnalyticsGateway<SaveProtocolSettingsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesSaveProtocolSettingsInteractorFactory(InteractorModule module,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<AnalyticsGateway<SaveProtocolSettingsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.protocolSettingsRepositoryProvider = protocolSettingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public SaveProtocolSettingsContract.Interactor get() {
    // The repository provider is queried before the analytics provider. Both are resolved fresh on
    // each call, since nothing is cached here.
    return providesSaveProtocolSettingsInteractor(module, protocolSettingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSaveProtocolSettingsInteractorFactory create(
      InteractorModule module,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<AnalyticsGateway<SaveProtocolSettingsContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesSaveProtocolSettingsInteractorFactory(module, protocolSettingsRepositoryProvider, analyticsGatewayProvider);
  }

  public static SaveProtocolSettingsContract.Interactor providesSaveProtocolSettingsInteractor(
      InteractorModule instance, ProtocolSettingsRepository protocolSettingsRepository,
      AnalyticsGateway<SaveProtocolSettingsContract.Event> analyticsGateway) {
    // The module receives the repository first and the gateway second. A null return triggers a
    // NullPointerException instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveProtocolSettingsInteractor(protocolSettingsRepository, analyticsGateway));
  }
}
