/*
 * Creates the controller behind the disconnect worker by passing a disconnect-from-VPN interactor
 * to ControllerModule.providesDisconnectWorkerController. get resolves that interactor from its
 * provider at call time and forwards it with the stored module, so each get yields whatever the
 * module returns for the interactor the provider currently gives.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract;
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorkerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesDisconnectWorkerControllerFactory implements Factory<DisconnectWorkerContract.Controller> {
  private final ControllerModule module;

  /**
   * Held as a provider rather than an instance, so the interactor is not obtained until a
   * controller is actually requested.
   */
  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  public ControllerModule_ProvidesDisconnectWorkerControllerFactory(ControllerModule module,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider) {
    this.module = module;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
  }

  @Override
  public DisconnectWorkerContract.Controller get() {
    return providesDisconnectWorkerController(module, disconnectFromVpnInteractorProvider.get());
  }

  public static ControllerModule_ProvidesDisconnectWorkerControllerFactory create(
      ControllerModule module,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider) {
    // create and the constructor are interchangeable; create is the static entry point for
    // building this factory.
    return new ControllerModule_ProvidesDisconnectWorkerControllerFactory(module, disconnectFromVpnInteractorProvider);
  }

  public static DisconnectWorkerContract.Controller providesDisconnectWorkerController(
      ControllerModule instance, DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDisconnectWorkerController(disconnectFromVpnInteractor));
  }
}
