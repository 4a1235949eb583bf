/*
 * Fills the controller field of an existing AutoStartupOnBootReceiver with an
 * AutoStartupOnBootContract.Controller from a Provider. injectMembers fetches the controller and
 * passes it to the static injectController, which does the single field assignment and can also be
 * called on its own.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.receiver;

import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupOnBootContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoStartupOnBootReceiver_MembersInjector implements MembersInjector<AutoStartupOnBootReceiver> {
  private final Provider<AutoStartupOnBootContract.Controller> controllerProvider;

  public AutoStartupOnBootReceiver_MembersInjector(
      Provider<AutoStartupOnBootContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AutoStartupOnBootReceiver> create(
      Provider<AutoStartupOnBootContract.Controller> controllerProvider) {
    return new AutoStartupOnBootReceiver_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(AutoStartupOnBootReceiver instance) {
    // The controller is fetched at injection time, not when this injector is created, and calling
    // injectMembers again overwrites the field with the provider's current result.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver.controller")
  public static void injectController(AutoStartupOnBootReceiver instance,
      AutoStartupOnBootContract.Controller controller) {
    instance.controller = controller;
  }
}
