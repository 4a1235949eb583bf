/*
 * Sets the refresh servers controller field on a background worker when dependency injection runs.
 * injectMembers asks the provider for a controller on each call and hands it to the static
 * injectController. That setter assigns the field directly, so the field must be visible from this
 * package.
 */
package com.solrenex.ipvanish.presentation.workers;

import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshServersWorker_MembersInjector implements MembersInjector<RefreshServersWorker> {
  private final Provider<RefreshServersContract.Controller> controllerProvider;

  public RefreshServersWorker_MembersInjector(
      Provider<RefreshServersContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RefreshServersWorker> create(
      Provider<RefreshServersContract.Controller> controllerProvider) {
    return new RefreshServersWorker_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RefreshServersWorker instance) {
    // Each injection fetches a controller anew, so whether workers share one depends on how the
    // provider is scoped.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.workers.RefreshServersWorker.controller")
  public static void injectController(RefreshServersWorker instance,
      RefreshServersContract.Controller controller) {
    instance.controller = controller;
  }
}
