/*
 * Supplies the interactor that updates the selected target. It is built from the connection
 * settings repository and an analytics gateway typed to UpdateSelectedTargetContract.Event. Each
 * get resolves both providers and passes them through the static method to
 * InteractorModule.provideUpdateSelectedServerInteractor, whose result must not be null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvideUpdateSelectedServerInteractorFactory implements Factory<UpdateSelectedTargetContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  /**
   * The generic parameter makes this a distinct binding from an analytics gateway typed to
   * ReportVpnConnectionContract.Event, so the two gateways cannot be swapped at injection.
   */
  private final Provider<AnalyticsGateway<UpdateSelectedTargetContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvideUpdateSelectedServerInteractorFactory(InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<AnalyticsGateway<UpdateSelectedTargetContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public UpdateSelectedTargetContract.Interactor get() {
    // Repository first, analytics gateway second, matching the module method's parameters.
    return provideUpdateSelectedServerInteractor(module, connectionSettingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideUpdateSelectedServerInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<AnalyticsGateway<UpdateSelectedTargetContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvideUpdateSelectedServerInteractorFactory(module, connectionSettingsRepositoryProvider, analyticsGatewayProvider);
  }

  public static UpdateSelectedTargetContract.Interactor provideUpdateSelectedServerInteractor(InteractorModule instance,
      ConnectionSettingsRepository connectionSettingsRepository,
      AnalyticsGateway<UpdateSelectedTargetContract.Event> analyticsGateway) {
    // A null interactor from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSelectedServerInteractor(connectionSettingsRepository, analyticsGateway));
  }
}
