/*
 * Builds the GetLogsContract interactor from two dependencies, a DiagnosticsPathGateway and a
 * HeaderGateway, by passing both to the interactor module's getLogsInteractor method. get()
 * resolves them from their Providers and delegates to the static helper, which also enforces a
 * non-null result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.interactor.GetLogsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetLogsInteractorFactory implements Factory<GetLogsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  private final Provider<HeaderGateway> headerGatewayProvider;

  public InteractorModule_GetLogsInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<HeaderGateway> headerGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.headerGatewayProvider = headerGatewayProvider;
  }

  @Override
  public GetLogsContract.Interactor get() {
    // Java evaluates arguments left to right, so the path gateway is resolved before the header
    // gateway, and both exist before the module method runs. A failure in either Provider stops
    // the build before the module is called.
    return getLogsInteractor(module, diagnosticsPathGatewayProvider.get(), headerGatewayProvider.get());
  }

  public static InteractorModule_GetLogsInteractorFactory create(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<HeaderGateway> headerGatewayProvider) {
    return new InteractorModule_GetLogsInteractorFactory(module, diagnosticsPathGatewayProvider, headerGatewayProvider);
  }

  public static GetLogsContract.Interactor getLogsInteractor(InteractorModule instance,
      DiagnosticsPathGateway diagnosticsPathGateway, HeaderGateway headerGateway) {
    return Preconditions.checkNotNullFromProvides(instance.getLogsInteractor(diagnosticsPathGateway, headerGateway));
  }
}
