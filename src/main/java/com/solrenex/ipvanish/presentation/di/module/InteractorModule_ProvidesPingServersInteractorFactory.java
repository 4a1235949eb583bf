/*
 * Produces PingServerContract.Interactor for the Dagger graph by combining a PingGateway and an
 * ExternalServersGateway through InteractorModule.providesPingServersInteractor. Both gateways are
 * fetched from their providers on every get and passed to a static method that guards against a
 * null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.PingServerContract;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.gateway.PingGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesPingServersInteractorFactory implements Factory<PingServerContract.Interactor> {
  private final InteractorModule module;

  // Both providers are resolved on every get, the ping gateway first and the servers gateway
  // second.
  private final Provider<PingGateway> pingGatewayProvider;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  public InteractorModule_ProvidesPingServersInteractorFactory(InteractorModule module,
      Provider<PingGateway> pingGatewayProvider,
      Provider<ExternalServersGateway> serverGatewayProvider) {
    this.module = module;
    this.pingGatewayProvider = pingGatewayProvider;
    this.serverGatewayProvider = serverGatewayProvider;
  }

  @Override
  public PingServerContract.Interactor get() {
    // No caching: whether repeated calls return the same interactor depends only on how the
    // component scopes this factory and the module method.
    return providesPingServersInteractor(module, pingGatewayProvider.get(), serverGatewayProvider.get());
  }

  public static InteractorModule_ProvidesPingServersInteractorFactory create(InteractorModule module,
      Provider<PingGateway> pingGatewayProvider,
      Provider<ExternalServersGateway> serverGatewayProvider) {
    return new InteractorModule_ProvidesPingServersInteractorFactory(module, pingGatewayProvider, serverGatewayProvider);
  }

  public static PingServerContract.Interactor providesPingServersInteractor(InteractorModule module,
      PingGateway pingGateway, ExternalServersGateway serverGateway) {
    // Can be called without a factory instance when both gateways are already in hand, and it
    // still enforces the non-null result.
    return Preconditions.checkNotNullFromProvides(module.providesPingServersInteractor(pingGateway, serverGateway));
  }
}
