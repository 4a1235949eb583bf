/*
 * Builds the interactor that reports VPN connections to analytics. It wires a connectivity
 * gateway, a connection settings repository and an analytics gateway typed to the contract's event
 * into the module method. All three providers are resolved inside get, in the same order as the
 * module method's parameters, and the result then passes a null check. create and the public
 * constructor produce the same factory.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesReportVpnConnectionInteractorFactory implements Factory<ReportVpnConnectionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider;

  private final Provider<ConnectionSettingsRepository> settingsRepositoryProvider;

  /**
   * The generic argument ties this gateway to ReportVpnConnectionContract.Event, so a provider for
   * another event type does not compile here.
   */
  private final Provider<AnalyticsGateway<ReportVpnConnectionContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesReportVpnConnectionInteractorFactory(InteractorModule module,
      Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsGateway<ReportVpnConnectionContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.vpnConnectivityGatewayProvider = vpnConnectivityGatewayProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public ReportVpnConnectionContract.Interactor get() {
    // Each provider's get runs once per call, so a provider that builds fresh objects yields a
    // fresh gateway and repository for every interactor requested.
    return providesReportVpnConnectionInteractor(module, vpnConnectivityGatewayProvider.get(), settingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesReportVpnConnectionInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsGateway<ReportVpnConnectionContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesReportVpnConnectionInteractorFactory(module, vpnConnectivityGatewayProvider, settingsRepositoryProvider, analyticsGatewayProvider);
  }

  public static ReportVpnConnectionContract.Interactor providesReportVpnConnectionInteractor(
      InteractorModule instance, VpnConnectivityGateway vpnConnectivityGateway,
      ConnectionSettingsRepository settingsRepository,
      AnalyticsGateway<ReportVpnConnectionContract.Event> analyticsGateway) {
    // Fails with NullPointerException when the module returns null, rather than passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesReportVpnConnectionInteractor(vpnConnectivityGateway, settingsRepository, analyticsGateway));
  }
}
