/*
 * Fills a RunDisconnectWorkerReceiver's WorkManager and controller fields from two providers.
 * create or the constructor keeps the providers, and injectMembers draws one value from each. Each
 * value goes to a static setter that assigns the receiver's field directly.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver;

import androidx.work.WorkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RunDisconnectWorkerReceiver_MembersInjector implements MembersInjector<RunDisconnectWorkerReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<RunDisconnectWorkerContract.Controller> controllerProvider;

  public RunDisconnectWorkerReceiver_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<RunDisconnectWorkerContract.Controller> controllerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RunDisconnectWorkerReceiver> create(
      Provider<WorkManager> workManagerProvider,
      Provider<RunDisconnectWorkerContract.Controller> controllerProvider) {
    return new RunDisconnectWorkerReceiver_MembersInjector(workManagerProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RunDisconnectWorkerReceiver instance) {
    // The WorkManager is fetched and set before the controller. Whatever the providers return,
    // including null, is stored as it is, since the setters do no checks.
    injectWorkManager(instance, workManagerProvider.get());
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerReceiver.workManager")
  public static void injectWorkManager(RunDisconnectWorkerReceiver instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * Like injectWorkManager, this can be called with any controller instance, such as one built by
   * hand, bypassing the provider.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerReceiver.controller")
  public static void injectController(RunDisconnectWorkerReceiver instance,
      RunDisconnectWorkerContract.Controller controller) {
    instance.controller = controller;
  }
}
