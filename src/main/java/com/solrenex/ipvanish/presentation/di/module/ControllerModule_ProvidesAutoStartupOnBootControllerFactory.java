/*
 * Creates the auto-startup-on-boot controller from ControllerModule, supplying a
 * should-connect-on-boot interactor. The factory defers resolving that interactor until get, then
 * passes the module and the interactor to the static providesAutoStartupOnBootController, which
 * can also be called directly when the caller already holds both values.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract;
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupOnBootContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesAutoStartupOnBootControllerFactory implements Factory<AutoStartupOnBootContract.Controller> {
  private final ControllerModule module;

  /**
   * Resolved on each get; how many interactor instances exist depends on this provider, not on the
   * factory.
   */
  private final Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider;

  public ControllerModule_ProvidesAutoStartupOnBootControllerFactory(ControllerModule module,
      Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider) {
    this.module = module;
    this.shouldConnectOnBootInteractorProvider = shouldConnectOnBootInteractorProvider;
  }

  @Override
  public AutoStartupOnBootContract.Controller get() {
    // The interactor is obtained before the module is called, so an exception from the provider
    // stops construction before the module runs.
    return providesAutoStartupOnBootController(module, shouldConnectOnBootInteractorProvider.get());
  }

  public static ControllerModule_ProvidesAutoStartupOnBootControllerFactory create(
      ControllerModule module,
      Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider) {
    return new ControllerModule_ProvidesAutoStartupOnBootControllerFactory(module, shouldConnectOnBootInteractorProvider);
  }

  public static AutoStartupOnBootContract.Controller providesAutoStartupOnBootController(
      ControllerModule instance,
      ShouldConnectOnBootContract.Interactor shouldConnectOnBootInteractor) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAutoStartupOnBootController(shouldConnectOnBootInteractor));
  }
}
