/*
 * Supplies the controller for the receiver package's RunDisconnectWorkerContract from
 * ControllerModule with no other dependencies; get forwards the stored module to the static
 * providesRunDisconnectWorkerController.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ControllerModule_ProvidesRunDisconnectWorkerControllerFactory implements Factory<RunDisconnectWorkerContract.Controller> {
  private final ControllerModule module;

  public ControllerModule_ProvidesRunDisconnectWorkerControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public RunDisconnectWorkerContract.Controller get() {
    // No inputs are resolved, so each get is just another module call, and whether it hands back a
    // new controller is up to the module method.
    return providesRunDisconnectWorkerController(module);
  }

  public static ControllerModule_ProvidesRunDisconnectWorkerControllerFactory create(
      ControllerModule module) {
    return new ControllerModule_ProvidesRunDisconnectWorkerControllerFactory(module);
  }

  public static RunDisconnectWorkerContract.Controller providesRunDisconnectWorkerController(
      ControllerModule instance) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRunDisconnectWorkerController());
  }
}
