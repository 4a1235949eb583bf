/*
 * Assembles the split-tunnel service from a gateway and a repository. get() asks the gateway
 * provider first and the repository provider second. The static providesSplitTunnelService then
 * passes both to SplitTunnelProviderModule and rejects a null result. Its inputs have the types
 * yielded by this package's gateway and shared-preferences repository factories, and its output is
 * the type ProviderModule_ProvidesSplitTunnelProviderFactory consumes, so these factories can be
 * chained.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory implements Factory<SplitTunnelServiceContract.Service> {

	private final SplitTunnelProviderModule module;
	/**
	 * Both dependency providers are kept unresolved until get(), so each service is built with
	 * whatever gateway and repository the providers return at that moment.
	 */
	private final Provider<SplitTunnelGateway> splitTunnelGatewayProvider;
	private final Provider<SplitTunnelRepository> splitTunnelRepositoryProvider;

	public SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory(
			SplitTunnelProviderModule module,
			Provider<SplitTunnelGateway> splitTunnelGatewayProvider,
			Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
		this.module = module;
		this.splitTunnelGatewayProvider = splitTunnelGatewayProvider;
		this.splitTunnelRepositoryProvider = splitTunnelRepositoryProvider;
	}

	@Override
	public SplitTunnelServiceContract.Service get() {
		// Arguments are evaluated left to right. If obtaining the gateway throws, the repository
		// provider is never consulted and no service is made.
		return providesSplitTunnelService(module, splitTunnelGatewayProvider.get(), splitTunnelRepositoryProvider.get());
	}

	public static SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory create(
			SplitTunnelProviderModule module,
			Provider<SplitTunnelGateway> splitTunnelGatewayProvider,
			Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
		return new SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory(module, splitTunnelGatewayProvider, splitTunnelRepositoryProvider);
	}

	/**
	 * Static entry that accepts a ready gateway and repository, skipping the providers entirely.
	 * get() is simply one caller of it.
	 */
	public static SplitTunnelServiceContract.Service providesSplitTunnelService(
			SplitTunnelProviderModule instance,
			SplitTunnelGateway splitTunnelGateway,
			SplitTunnelRepository splitTunnelRepository) {
		SplitTunnelServiceContract.Service splitTunnelService = instance.providesSplitTunnelService(splitTunnelGateway, splitTunnelRepository);
		// A null service from the module becomes a NullPointerException with this message.
		return Preconditions.checkNotNull(splitTunnelService, "Cannot return null from a non-@Nullable @Provides method");
	}
}
