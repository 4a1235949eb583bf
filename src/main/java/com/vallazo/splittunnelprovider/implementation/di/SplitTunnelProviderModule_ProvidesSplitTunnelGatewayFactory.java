/*
 * Produces the SplitTunnelGateway from the Android Application and PackageManager. get() pulls the
 * application first and then the package manager from their providers, and passes both to
 * SplitTunnelProviderModule's providesSplitTunnelGateway. The static helper rejects a null
 * gateway. Nothing is cached, so each get() builds through the module again.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.app.Application;
import android.content.pm.PackageManager;

import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory implements Factory<SplitTunnelGateway> {

	private final SplitTunnelProviderModule module;
	/**
	 * Both providers are read on every get(), and the factory never keeps what they return.
	 */
	private final Provider<Application> applicationProvider;
	private final Provider<PackageManager> packageManagerProvider;

	public SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider,
			Provider<PackageManager> packageManagerProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.packageManagerProvider = packageManagerProvider;
	}

	@Override
	public SplitTunnelGateway get() {
		// The application is requested before the package manager. If the application provider
		// throws, the package manager is never asked for.
		return providesSplitTunnelGateway(module, applicationProvider.get(), packageManagerProvider.get());
	}

	public static SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory create(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider,
			Provider<PackageManager> packageManagerProvider) {
		return new SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory(module, applicationProvider, packageManagerProvider);
	}

	/**
	 * Lets a caller that already holds the Application and PackageManager get a gateway without
	 * any providers.
	 */
	public static SplitTunnelGateway providesSplitTunnelGateway(
			SplitTunnelProviderModule instance, Application application, PackageManager packageManager) {
		SplitTunnelGateway splitTunnelGateway = instance.providesSplitTunnelGateway(application, packageManager);
		// A null gateway from the module turns into a NullPointerException with this message.
		return Preconditions.checkNotNull(splitTunnelGateway, "Cannot return null from a non-@Nullable @Provides method");
	}
}
