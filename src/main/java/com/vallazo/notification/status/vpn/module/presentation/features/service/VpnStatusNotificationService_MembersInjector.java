/*
 * Sets three fields on a VpnStatusNotificationService: the connectivity monitor gateway, the
 * indicator configuration repository and the icon resource provider. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. That method calls get
 * once on each provider and passes each result to the matching static inject method. The static
 * methods can also be called on their own to set a single field without touching the other two.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.service;

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider;
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VpnStatusNotificationService_MembersInjector implements MembersInjector<VpnStatusNotificationService> {
  private final Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider;

  private final Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider;

  /**
   * Named moduleInputProvider but typed as IconResourceProvider; it feeds the service field of the
   * same name.
   */
  private final Provider<IconResourceProvider> moduleInputProvider;

  public VpnStatusNotificationService_MembersInjector(
      Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider,
      Provider<IconResourceProvider> moduleInputProvider) {
    this.connectivityMonitorGatewayProvider = connectivityMonitorGatewayProvider;
    this.vpnStatusIndicatorConfigurationRepositoryProvider = vpnStatusIndicatorConfigurationRepositoryProvider;
    this.moduleInputProvider = moduleInputProvider;
  }

  public static MembersInjector<VpnStatusNotificationService> create(
      Provider<ConnectivityMonitorGateway> connectivityMonitorGatewayProvider,
      Provider<VpnStatusIndicatorConfigurationRepository> vpnStatusIndicatorConfigurationRepositoryProvider,
      Provider<IconResourceProvider> moduleInputProvider) {
    // Every call builds a new injector whose only state is the three providers, so injectors made
    // from the same providers behave alike.
    return new VpnStatusNotificationService_MembersInjector(connectivityMonitorGatewayProvider, vpnStatusIndicatorConfigurationRepositoryProvider, moduleInputProvider);
  }

  @Override
  public void injectMembers(VpnStatusNotificationService instance) {
    // Fields are written in this order: gateway, repository, then icon provider. If one provider's
    // get throws, the fields after it stay unset on the instance.
    injectConnectivityMonitorGateway(instance, connectivityMonitorGatewayProvider.get());
    injectVpnStatusIndicatorConfigurationRepository(instance, vpnStatusIndicatorConfigurationRepositoryProvider.get());
    injectModuleInputProvider(instance, moduleInputProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService.connectivityMonitorGateway")
  public static void injectConnectivityMonitorGateway(VpnStatusNotificationService instance,
      ConnectivityMonitorGateway connectivityMonitorGateway) {
    // Writes straight into the service's field, so that field cannot be private in
    // VpnStatusNotificationService; the same holds for the two setters below.
    instance.connectivityMonitorGateway = connectivityMonitorGateway;
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService.moduleInputProvider")
  public static void injectModuleInputProvider(VpnStatusNotificationService instance,
      IconResourceProvider moduleInputProvider) {
    instance.moduleInputProvider = moduleInputProvider;
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService.vpnStatusIndicatorConfigurationRepository")
  public static void injectVpnStatusIndicatorConfigurationRepository(
      VpnStatusNotificationService instance,
      VpnStatusIndicatorConfigurationRepository vpnStatusIndicatorConfigurationRepository) {
    instance.vpnStatusIndicatorConfigurationRepository = vpnStatusIndicatorConfigurationRepository;
  }
}
