/*
 * Supplies the interactor for RetrieveDiagnosticsPathContract: get() resolves a
 * DiagnosticsPathGateway, passes it to the interactor module's getDiagnosticsPathInteractor
 * method, and then null-checks the result. The module instance and the gateway Provider are the
 * only state, and both are fixed at construction.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetDiagnosticsPathInteractorFactory implements Factory<RetrieveDiagnosticsPathContract.Interactor> {
  private final InteractorModule module;

  /**
   * Queried once per get(), never at construction, so building the factory does not build a
   * gateway.
   */
  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  public InteractorModule_GetDiagnosticsPathInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
  }

  @Override
  public RetrieveDiagnosticsPathContract.Interactor get() {
    return getDiagnosticsPathInteractor(module, diagnosticsPathGatewayProvider.get());
  }

  public static InteractorModule_GetDiagnosticsPathInteractorFactory create(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider) {
    return new InteractorModule_GetDiagnosticsPathInteractorFactory(module, diagnosticsPathGatewayProvider);
  }

  public static RetrieveDiagnosticsPathContract.Interactor getDiagnosticsPathInteractor(
      InteractorModule instance, DiagnosticsPathGateway diagnosticsPathGateway) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.getDiagnosticsPathInteractor(diagnosticsPathGateway));
  }
}
