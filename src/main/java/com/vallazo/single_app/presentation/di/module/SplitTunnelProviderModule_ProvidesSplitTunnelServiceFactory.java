/*
 * Combines a SplitTunnelGateway and a SplitTunnelRepository into a
 * SplitTunnelServiceContract.Service. get() resolves the gateway, then the repository, and passes
 * both to the module's providesSplitTunnelService, rejecting a null result. Each input is itself
 * produced through a Provider, so one get() here can set off the construction of those inputs' own
 * dependencies before the service is made.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory implements Factory<SplitTunnelServiceContract.Service> {
  private final SplitTunnelProviderModule module;

  /**
   * The gateway is held lazily, so it is resolved once per get() call and never at construction.
   */
  private final Provider<SplitTunnelGateway> splitTunnelGatewayProvider;

  /**
   * The repository is held lazily as well. It is asked only after the gateway provider has
   * returned, because Java evaluates arguments left to right.
   */
  private final Provider<SplitTunnelRepository> splitTunnelRepositoryProvider;

  public SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory(
      SplitTunnelProviderModule module, Provider<SplitTunnelGateway> splitTunnelGatewayProvider,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    this.module = module;
    this.splitTunnelGatewayProvider = splitTunnelGatewayProvider;
    this.splitTunnelRepositoryProvider = splitTunnelRepositoryProvider;
  }

  @Override
  public SplitTunnelServiceContract.Service get() {
    // If the gateway provider throws, the repository provider is not called and no service is
    // created.
    return providesSplitTunnelService(module, splitTunnelGatewayProvider.get(), splitTunnelRepositoryProvider.get());
  }

  public static SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory create(
      SplitTunnelProviderModule module, Provider<SplitTunnelGateway> splitTunnelGatewayProvider,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    return new SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory(module, splitTunnelGatewayProvider, splitTunnelRepositoryProvider);
  }

  public static SplitTunnelServiceContract.Service providesSplitTunnelService(
      SplitTunnelProviderModule instance, SplitTunnelGateway splitTunnelGateway,
      SplitTunnelRepository splitTunnelRepository) {
    // A null returned by the module triggers a NullPointerException with this message, so the
    // service handed out by get() is never null.
    return Preconditions.checkNotNull(instance.providesSplitTunnelService(splitTunnelGateway, splitTunnelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
