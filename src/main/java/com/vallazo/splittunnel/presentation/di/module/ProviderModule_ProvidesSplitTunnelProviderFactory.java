/*
 * Turns a split-tunnel service into a SplitTunnelProvider. get() asks the stored Provider for the
 * service, then providesSplitTunnelProvider passes it to ProviderModule and refuses a null result.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvidesSplitTunnelProviderFactory implements Factory<SplitTunnelProvider> {

	private final ProviderModule module;
	/**
	 * Read again on every get(), so whether successive SplitTunnelProvider objects share a single
	 * service depends entirely on what this provider returns.
	 */
	private final Provider<SplitTunnelServiceContract.Service> splitTunnelServiceProvider;

	public ProviderModule_ProvidesSplitTunnelProviderFactory(ProviderModule module,
			Provider<SplitTunnelServiceContract.Service> splitTunnelServiceProvider) {
		this.module = module;
		this.splitTunnelServiceProvider = splitTunnelServiceProvider;
	}

	@Override
	public SplitTunnelProvider get() {
		return providesSplitTunnelProvider(module, splitTunnelServiceProvider.get());
	}

	public static ProviderModule_ProvidesSplitTunnelProviderFactory create(ProviderModule module,
			Provider<SplitTunnelServiceContract.Service> splitTunnelServiceProvider) {
		return new ProviderModule_ProvidesSplitTunnelProviderFactory(module, splitTunnelServiceProvider);
	}

	/**
	 * Callable directly with a service already in hand, bypassing both the provider and the
	 * factory instance.
	 */
	public static SplitTunnelProvider providesSplitTunnelProvider(
			ProviderModule instance, SplitTunnelServiceContract.Service splitTunnelService) {
		SplitTunnelProvider splitTunnelProvider = instance.providesSplitTunnelProvider(splitTunnelService);
		// A null from the module becomes a NullPointerException with this message rather than a
		// null provider.
		return Preconditions.checkNotNull(splitTunnelProvider, "Cannot return null from a non-@Nullable @Provides method");
	}
}
