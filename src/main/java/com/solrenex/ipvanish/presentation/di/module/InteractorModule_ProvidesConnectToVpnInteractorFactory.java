/*
 * Supplies the connect-to-VPN interactor as a Dagger factory. get() takes one domain interactor
 * from its provider and passes it, together with the module, to the static helper. The helper
 * calls InteractorModule.providesConnectToVpnInteractor and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesConnectToVpnInteractorFactory implements Factory<ConnectToVpnContract.Interactor> {
  /**
   * The same module object is used on every get(); the module method builds each interactor.
   */
  private final InteractorModule module;

  private final Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider;

  public InteractorModule_ProvidesConnectToVpnInteractorFactory(InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider) {
    this.module = module;
    this.connectToSelectedServerDomainInteractorProvider = connectToSelectedServerDomainInteractorProvider;
  }

  @Override
  public ConnectToVpnContract.Interactor get() {
    // The provider is asked again on each call, and the module method runs again each time, so
    // this class keeps no result between calls.
    return providesConnectToVpnInteractor(module, connectToSelectedServerDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesConnectToVpnInteractorFactory create(
      InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider) {
    return new InteractorModule_ProvidesConnectToVpnInteractorFactory(module, connectToSelectedServerDomainInteractorProvider);
  }

  public static ConnectToVpnContract.Interactor providesConnectToVpnInteractor(
      InteractorModule instance,
      ConnectToSelectedServerContract.DomainInteractor domainInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // hands out only a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectToVpnInteractor(domainInteractor));
  }
}
