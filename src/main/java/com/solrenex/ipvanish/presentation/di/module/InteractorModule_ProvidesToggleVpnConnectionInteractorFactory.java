/*
 * Supplies the toggle-VPN-connection interactor by combining a connect-to-selected-server domain
 * interactor, a disconnect domain interactor and a connectivity gateway through InteractorModule.
 * Providers are held unresolved until get, which pulls one of each and passes them through the
 * static method. That method returns the module's result only after checking that it is not null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesToggleVpnConnectionInteractorFactory implements Factory<ToggleVpnConnectionContract.Interactor> {
  private final InteractorModule module;

  /**
   * Source of the connect step. The toggle interactor receives both this step and the disconnect
   * step, so it holds one operation for each direction.
   */
  private final Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider;

  private final Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider;

  /**
   * Provider of the VPN connectivity gateway, whose value is passed last to the module method.
   */
  private final Provider<VpnConnectivityGateway> connectivityGatewayProvider;

  /**
   * Only stores references; no provider is called until get.
   */
  public InteractorModule_ProvidesToggleVpnConnectionInteractorFactory(InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider,
      Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider) {
    this.module = module;
    this.connectToSelectedServerDomainInteractorProvider = connectToSelectedServerDomainInteractorProvider;
    this.disconnectVpnConnectionDomainInteractorProvider = disconnectVpnConnectionDomainInteractorProvider;
    this.connectivityGatewayProvider = connectivityGatewayProvider;
  }

  /**
   * Each call asks all three providers once, in the order connect, disconnect, gateway, and then
   * builds an interactor through the module. Nothing is cached here between calls.
   */
  @Override
  public ToggleVpnConnectionContract.Interactor get() {
    return providesToggleVpnConnectionInteractor(module, connectToSelectedServerDomainInteractorProvider.get(), disconnectVpnConnectionDomainInteractorProvider.get(), connectivityGatewayProvider.get());
  }

  public static InteractorModule_ProvidesToggleVpnConnectionInteractorFactory create(
      InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider,
      Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider) {
    return new InteractorModule_ProvidesToggleVpnConnectionInteractorFactory(module, connectToSelectedServerDomainInteractorProvider, disconnectVpnConnectionDomainInteractorProvider, connectivityGatewayProvider);
  }

  /**
   * A null from InteractorModule becomes a NullPointerException here, so callers of get never
   * receive null.
   */
  public static ToggleVpnConnectionContract.Interactor providesToggleVpnConnectionInteractor(
      InteractorModule instance,
      ConnectToSelectedServerContract.DomainInteractor connectToSelectedServerDomainInteractor,
      DisconnectVpnConnectionContract.DomainInteractor disconnectVpnConnectionDomainInteractor,
      VpnConnectivityGateway connectivityGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesToggleVpnConnectionInteractor(connectToSelectedServerDomainInteractor, disconnectVpnConnectionDomainInteractor, connectivityGateway));
  }
}
