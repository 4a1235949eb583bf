/*
 * Builds the interactor behind ClearDiagnosticsContract by handing a DiagnosticsGateway, resolved
 * from its Provider, to the interactor module's getClearDiagnosticsInteractor method. create() and
 * the constructor are equivalent. The static getClearDiagnosticsInteractor lets a caller that
 * already holds a gateway skip the Provider.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.interactor.ClearDiagnosticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetClearDiagnosticsInteractorFactory implements Factory<ClearDiagnosticsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsGateway> diagnosticsGatewayProvider;

  public InteractorModule_GetClearDiagnosticsInteractorFactory(InteractorModule module,
      Provider<DiagnosticsGateway> diagnosticsGatewayProvider) {
    this.module = module;
    this.diagnosticsGatewayProvider = diagnosticsGatewayProvider;
  }

  @Override
  public ClearDiagnosticsContract.Interactor get() {
    // Each call fetches a gateway and invokes the module afresh. This class caches nothing, so
    // reuse depends on how the graph scopes this binding.
    return getClearDiagnosticsInteractor(module, diagnosticsGatewayProvider.get());
  }

  public static InteractorModule_GetClearDiagnosticsInteractorFactory create(InteractorModule module,
      Provider<DiagnosticsGateway> diagnosticsGatewayProvider) {
    return new InteractorModule_GetClearDiagnosticsInteractorFactory(module, diagnosticsGatewayProvider);
  }

  public static ClearDiagnosticsContract.Interactor getClearDiagnosticsInteractor(
      InteractorModule instance, DiagnosticsGateway diagnosticsGateway) {
    return Preconditions.checkNotNullFromProvides(instance.getClearDiagnosticsInteractor(diagnosticsGateway));
  }
}
