/*
 * Creates the auto-startup controller by giving a connect-on-boot interactor to
 * ControllerModule.providesAutoStartupController. The interactor comes from its own provider and
 * is resolved only inside get, so building this factory does not obtain the interactor; the module
 * and the provider are fixed at construction and never replaced.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract;
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesAutoStartupControllerFactory implements Factory<AutoStartupContract.Controller> {
  private final ControllerModule module;

  /**
   * Queried once per get; the controller receives the resolved interactor, not this provider.
   */
  private final Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider;

  public ControllerModule_ProvidesAutoStartupControllerFactory(ControllerModule module,
      Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider) {
    this.module = module;
    this.connectOnBootInteractorProvider = connectOnBootInteractorProvider;
  }

  @Override
  public AutoStartupContract.Controller get() {
    return providesAutoStartupController(module, connectOnBootInteractorProvider.get());
  }

  public static ControllerModule_ProvidesAutoStartupControllerFactory create(ControllerModule module,
      Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider) {
    return new ControllerModule_ProvidesAutoStartupControllerFactory(module, connectOnBootInteractorProvider);
  }

  public static AutoStartupContract.Controller providesAutoStartupController(
      ControllerModule instance, ConnectOnBootContract.Interactor connectOnBootInteractor) {
    // The null check turns a null controller from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAutoStartupController(connectOnBootInteractor));
  }
}
