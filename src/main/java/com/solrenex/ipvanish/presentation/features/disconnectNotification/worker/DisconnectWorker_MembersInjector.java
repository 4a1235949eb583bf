/*
 * Supplies a DisconnectWorker with its controller: injectMembers takes one value from the stored
 * provider, and the static injectController writes it into the worker's controller field.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectWorker_MembersInjector implements MembersInjector<DisconnectWorker> {
  private final Provider<DisconnectWorkerContract.Controller> controllerProvider;

  public DisconnectWorker_MembersInjector(Provider<DisconnectWorkerContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DisconnectWorker> create(
      Provider<DisconnectWorkerContract.Controller> controllerProvider) {
    return new DisconnectWorker_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DisconnectWorker instance) {
    // Each call asks the provider again, so calling injectMembers twice on the same worker
    // replaces the first controller with the second value returned.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker.controller")
  public static void injectController(DisconnectWorker instance,
      DisconnectWorkerContract.Controller controller) {
    instance.controller = controller;
  }
}
