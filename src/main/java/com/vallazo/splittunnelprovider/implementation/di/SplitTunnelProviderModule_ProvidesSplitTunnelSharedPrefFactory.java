/*
 * Obtains the split-tunnel SharedPreferences by passing the Application from the stored provider
 * to SplitTunnelProviderModule and rejecting a null result.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory implements Factory<SharedPreferences> {

	private final SplitTunnelProviderModule module;
	private final Provider<Application> applicationProvider;

	public SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SharedPreferences get() {
		// The Application is fetched on every call and nothing is kept, so each get() invokes the
		// module method again. Which preferences file is opened is decided there.
		return providesSplitTunnelSharedPref(module, applicationProvider.get());
	}

	public static SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory create(
			SplitTunnelProviderModule module,
			Provider<Application> applicationProvider) {
		return new SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory(module, applicationProvider);
	}

	/**
	 * Can be called directly with an Application, without a provider or factory instance.
	 */
	public static SharedPreferences providesSplitTunnelSharedPref(
			SplitTunnelProviderModule instance, Application application) {
		SharedPreferences sharedPreferences = instance.providesSplitTunnelSharedPref(application);
		// Turns a null SharedPreferences from the module into a NullPointerException with this
		// message.
		return Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
	}
}
