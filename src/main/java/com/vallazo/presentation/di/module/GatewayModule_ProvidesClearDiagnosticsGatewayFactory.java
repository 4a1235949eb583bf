/*
 * Builds the DiagnosticsGateway that clears diagnostics, passing a DiagnosticsPathProvider fetched
 * on each get to GatewayModule.providesClearDiagnosticsGateway. The DiagnosticsPathGateway factory
 * in this package takes the same input type, so both gateways draw their paths from
 * DiagnosticsPathProvider. The module's result is checked and a null throws.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesClearDiagnosticsGatewayFactory implements Factory<DiagnosticsGateway> {
  private final GatewayModule module;

  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  public GatewayModule_ProvidesClearDiagnosticsGatewayFactory(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsGateway get() {
    // The path provider is fetched anew on every get, so a new gateway is built against whatever
    // that provider yields at the time.
    return providesClearDiagnosticsGateway(module, diagnosticsPathProvider.get());
  }

  public static GatewayModule_ProvidesClearDiagnosticsGatewayFactory create(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    return new GatewayModule_ProvidesClearDiagnosticsGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsGateway providesClearDiagnosticsGateway(GatewayModule instance,
      DiagnosticsPathProvider diagnosticsPathProvider) {
    // The check covers only the gateway returned by the module; the path provider argument is
    // passed in without a check here.
    return Preconditions.checkNotNullFromProvides(instance.providesClearDiagnosticsGateway(diagnosticsPathProvider));
  }
}
