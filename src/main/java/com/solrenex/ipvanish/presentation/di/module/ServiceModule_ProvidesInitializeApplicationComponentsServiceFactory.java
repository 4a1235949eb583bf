/*
 * Supplies InitializeApplicationComponentsContract.Service from ServiceModule by combining three
 * gateways: server refresh, work manager and VPN status notification. get() resolves the three
 * providers in that order and hands them to
 * ServiceModule.providesInitializeApplicationComponentsService. checkNotNullFromProvides turns a
 * null result into NullPointerException. The notification gateway comes from the data layer and
 * the other two from the domain layer, so this factory brings both layers into one service.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway;
import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway;
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway;
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory implements Factory<InitializeApplicationComponentsContract.Service> {
  /**
   * This is a ServiceModule rather than a RepositoryModule; the factory keeps the module instance
   * whose method constructs the service.
   */
  private final ServiceModule module;

  private final Provider<ServerRefreshGateway> serverRefreshGatewayProvider;

  private final Provider<WorkManagerGateway> workManagerGatewayProvider;

  private final Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider;

  public ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory(
      ServiceModule module, Provider<ServerRefreshGateway> serverRefreshGatewayProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider,
      Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider) {
    this.module = module;
    this.serverRefreshGatewayProvider = serverRefreshGatewayProvider;
    this.workManagerGatewayProvider = workManagerGatewayProvider;
    this.vpnStatusNotificationGatewayProvider = vpnStatusNotificationGatewayProvider;
  }

  @Override
  public InitializeApplicationComponentsContract.Service get() {
    // Providers are resolved left to right: server refresh, then work manager, then notification.
    // Nothing is resolved until this call, and the constructor only assigns fields.
    return providesInitializeApplicationComponentsService(module, serverRefreshGatewayProvider.get(), workManagerGatewayProvider.get(), vpnStatusNotificationGatewayProvider.get());
  }

  public static ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory create(
      ServiceModule module, Provider<ServerRefreshGateway> serverRefreshGatewayProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider,
      Provider<VpnStatusNotificationGateway> vpnStatusNotificationGatewayProvider) {
    return new ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory(module, serverRefreshGatewayProvider, workManagerGatewayProvider, vpnStatusNotificationGatewayProvider);
  }

  public static InitializeApplicationComponentsContract.Service providesInitializeApplicationComponentsService(
      ServiceModule module, ServerRefreshGateway serverRefreshGateway,
      WorkManagerGateway workManagerGateway,
      VpnStatusNotificationGateway vpnStatusNotificationGateway) {
    // The declared result is the nested Service type, so callers depend on that contract type and
    // not on whatever class the module builds.
    return Preconditions.checkNotNullFromProvides(module.providesInitializeApplicationComponentsService(serverRefreshGateway, workManagerGateway, vpnStatusNotificationGateway));
  }
}
