/*
 * Builds the SplitTunnelRepository from the Application and a SharedPreferences instance. get()
 * reads the application provider before the preferences provider and hands both to
 * providesSplitTunnelSharedPrefRepository. That static method calls the module and rejects a null
 * repository. The SharedPreferences parameter matches the type this package's
 * SplitTunnelSharedPref factory yields.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory implements Factory<SplitTunnelRepository> {

	private final SplitTunnelProviderModule module;
	private final Provider<Application> applicationProvider;
	/**
	 * The preferences are passed to the module exactly as the provider returns them. This class
	 * neither opens nor reads them.
	 */
	private final Provider<SharedPreferences> preferencesProvider;

	public SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider,
			Provider<SharedPreferences> preferencesProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public SplitTunnelRepository get() {
		// The application is resolved before the preferences. A failure in the application
		// provider stops the call before any preferences are requested.
		return providesSplitTunnelSharedPrefRepository(module, applicationProvider.get(), preferencesProvider.get());
	}

	public static SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory create(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider,
			Provider<SharedPreferences> preferencesProvider) {
		return new SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory(module, applicationProvider, preferencesProvider);
	}

	/**
	 * Lets a caller with an Application and SharedPreferences already in hand build a repository
	 * without providers.
	 */
	public static SplitTunnelRepository providesSplitTunnelSharedPrefRepository(
			SplitTunnelProviderModule instance, Application application, SharedPreferences preferences) {
		SplitTunnelRepository splitTunnelRepository = instance.providesSplitTunnelSharedPrefRepository(application, preferences);
		// A null repository from the module is turned into a NullPointerException with this
		// message.
		return Preconditions.checkNotNull(splitTunnelRepository, "Cannot return null from a non-@Nullable @Provides method");
	}
}
