/*
 * Builds a DiagnosticsPathGateway from a DiagnosticsPathProvider, the same input type the
 * clear-diagnostics gateway factory in this package uses. Each get fetches the path provider,
 * passes it to GatewayModule.providesDiagnosticsPathGateway and rejects a null result with an
 * exception. No gateway or provider is cached between calls.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesDiagnosticsPathGatewayFactory implements Factory<DiagnosticsPathGateway> {
  private final GatewayModule module;

  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  public GatewayModule_ProvidesDiagnosticsPathGatewayFactory(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsPathGateway get() {
    // Two get calls mean two module calls and two provider lookups; sharing one gateway would need
    // scoping outside this factory.
    return providesDiagnosticsPathGateway(module, diagnosticsPathProvider.get());
  }

  public static GatewayModule_ProvidesDiagnosticsPathGatewayFactory create(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    return new GatewayModule_ProvidesDiagnosticsPathGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsPathGateway providesDiagnosticsPathGateway(GatewayModule instance,
      DiagnosticsPathProvider diagnosticsPathProvider) {
    // Any null returned by the module fails here with an exception, before a caller can store it.
    return Preconditions.checkNotNullFromProvides(instance.providesDiagnosticsPathGateway(diagnosticsPathProvider));
  }
}
