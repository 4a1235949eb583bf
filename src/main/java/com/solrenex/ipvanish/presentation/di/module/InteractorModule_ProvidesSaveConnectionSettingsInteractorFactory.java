/*
 * Assembles a SaveConnectionSettingsContract.Interactor for Dagger from three inputs: a
 * ConnectionSettingsRepository, a ProtocolSettingsRepository, and an AnalyticsGateway typed to
 * SaveConnectionSettingsContract.Event. The module and the three providers are captured together
 * at construction. get() resolves all three and passes them through the static helper to
 * InteractorModule. A null interactor is rejected there. The constructor, create() and both
 * provider methods list the dependencies in the same order.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSaveConnectionSettingsInteractorFactory implements Factory<SaveConnectionSettingsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider;

  /**
   * The generic argument ties this gateway to SaveConnectionSettingsContract.Event, so the graph
   * must bind an AnalyticsGateway for exactly that event type. A gateway for another event type
   * does not satisfy it.
   */
  private final Provider<AnalyticsGateway<SaveConnectionSettingsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesSaveConnectionSettingsInteractorFactory(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<AnalyticsGateway<SaveConnectionSettingsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.protocolSettingsRepositoryProvider = protocolSettingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public SaveConnectionSettingsContract.Interactor get() {
    // The three providers are resolved left to right in argument order: connection settings, then
    // protocol settings, then analytics. An exception from an earlier provider stops the later
    // ones from being queried.
    return providesSaveConnectionSettingsInteractor(module, connectionSettingsRepositoryProvider.get(), protocolSettingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSaveConnectionSettingsInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<AnalyticsGateway<SaveConnectionSettingsContract.Event>> analyticsGatewayProvider) {
    // Static counterpart of the constructor, taking the same four arguments in the same order.
    return new InteractorModule_ProvidesSaveConnectionSettingsInteractorFactory(module, connectionSettingsRepositoryProvider, protocolSettingsRepositoryProvider, analyticsGatewayProvider);
  }

  public static SaveConnectionSettingsContract.Interactor providesSaveConnectionSettingsInteractor(
      InteractorModule instance, ConnectionSettingsRepository connectionSettingsRepository,
      ProtocolSettingsRepository protocolSettingsRepository,
      AnalyticsGateway<SaveConnectionSettingsContract.Event> analyticsGateway) {
    // The module receives connection settings, protocol settings and the analytics gateway in that
    // order. A null result is turned into a NullPointerException before reaching any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveConnectionSettingsInteractor(connectionSettingsRepository, protocolSettingsRepository, analyticsGateway));
  }
}
