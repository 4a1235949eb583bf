/*
 * Produces the ApplicationController that reports successful VPN connections by combining three
 * inputs: the Application, a VPN-state relay and a connection-reporting interactor. Each comes
 * from its own provider and is resolved inside get, in the order Application, relay, interactor,
 * and is then passed with the stored module to the static
 * providesReportSuccessfulConnectionAppController. That static method also serves callers that
 * already hold all three values, and it rejects a null controller.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract;
import com.solrenex.ipvanish.presentation.controller.ApplicationController;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesReportSuccessfulConnectionAppControllerFactory implements Factory<ApplicationController> {
  private final ControllerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider;

  /**
   * The connection-reporting interactor; like the other two providers it is queried once per get,
   * so this class shares nothing across gets.
   */
  private final Provider<ReportVpnConnectionContract.Interactor> reportSuccessfulConnectionInteractorProvider;

  public ControllerModule_ProvidesReportSuccessfulConnectionAppControllerFactory(
      ControllerModule module, Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<ReportVpnConnectionContract.Interactor> reportSuccessfulConnectionInteractorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenToVpnStateRelayProvider = listenToVpnStateRelayProvider;
    this.reportSuccessfulConnectionInteractorProvider = reportSuccessfulConnectionInteractorProvider;
  }

  @Override
  public ApplicationController get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later ones are
    // not called and the module is never reached.
    return providesReportSuccessfulConnectionAppController(module, applicationProvider.get(), listenToVpnStateRelayProvider.get(), reportSuccessfulConnectionInteractorProvider.get());
  }

  public static ControllerModule_ProvidesReportSuccessfulConnectionAppControllerFactory create(
      ControllerModule module, Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<ReportVpnConnectionContract.Interactor> reportSuccessfulConnectionInteractorProvider) {
    return new ControllerModule_ProvidesReportSuccessfulConnectionAppControllerFactory(module, applicationProvider, listenToVpnStateRelayProvider, reportSuccessfulConnectionInteractorProvider);
  }

  public static ApplicationController providesReportSuccessfulConnectionAppController(
      ControllerModule instance, Application application,
      ListenToVpnStateRelayContract.Relay listenToVpnStateRelay,
      ReportVpnConnectionContract.Interactor reportSuccessfulConnectionInteractor) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReportSuccessfulConnectionAppController(application, listenToVpnStateRelay, reportSuccessfulConnectionInteractor));
  }
}
