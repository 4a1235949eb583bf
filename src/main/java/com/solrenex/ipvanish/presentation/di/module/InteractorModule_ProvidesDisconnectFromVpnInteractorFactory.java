/*
 * Supplies the disconnect-from-VPN interactor as a Dagger factory. get() takes one disconnect
 * domain interactor from its provider and passes it, with the module, to the static helper. The
 * helper calls InteractorModule.providesDisconnectFromVpnInteractor and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract;
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesDisconnectFromVpnInteractorFactory implements Factory<DisconnectFromVpnContract.Interactor> {
  /**
   * Shared by every get(); the module method holds the construction logic.
   */
  private final InteractorModule module;

  private final Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider;

  public InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(InteractorModule module,
      Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider) {
    this.module = module;
    this.disconnectVpnConnectionDomainInteractorProvider = disconnectVpnConnectionDomainInteractorProvider;
  }

  @Override
  public DisconnectFromVpnContract.Interactor get() {
    // Each call fetches the domain interactor from the provider again and asks the module for a
    // new result; this factory caches nothing.
    return providesDisconnectFromVpnInteractor(module, disconnectVpnConnectionDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesDisconnectFromVpnInteractorFactory create(
      InteractorModule module,
      Provider<DisconnectVpnConnectionContract.DomainInteractor> disconnectVpnConnectionDomainInteractorProvider) {
    return new InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(module, disconnectVpnConnectionDomainInteractorProvider);
  }

  /**
   * Takes a ready domain interactor, so callers without a provider can still build the interactor
   * through the module.
   */
  public static DisconnectFromVpnContract.Interactor providesDisconnectFromVpnInteractor(
      InteractorModule instance,
      DisconnectVpnConnectionContract.DomainInteractor domainInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null interactor reaches the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDisconnectFromVpnInteractor(domainInteractor));
  }
}
