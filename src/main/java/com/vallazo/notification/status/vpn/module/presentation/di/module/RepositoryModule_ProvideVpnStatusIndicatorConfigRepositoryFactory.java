/*
 * Supplies the VPN status indicator configuration repository. It resolves the Application from its
 * provider and passes it to RepositoryModule. get() fetches the Application on each call and goes
 * through the static provide method, which calls the module and refuses a null result. The
 * constructor and create() only store the module and provider.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import android.app.Application;

import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory
        implements Factory<VpnStatusIndicatorConfigurationRepository> {
    private final RepositoryModule module;

    /**
     * Provider of the Android Application handed to the module when the configuration repository
     * is built.
     */
    private final Provider<Application> applicationProvider;

    public RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory(
            RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VpnStatusIndicatorConfigurationRepository get() {
        return provideVpnStatusIndicatorConfigRepository(module, applicationProvider.get());
    }

    public static RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory create(
            RepositoryModule module, Provider<Application> applicationProvider) {
        return new RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory(
                module, applicationProvider);
    }

    /**
     * Static so callers holding an Application can build the repository without creating the
     * factory.
     */
    public static VpnStatusIndicatorConfigurationRepository
            provideVpnStatusIndicatorConfigRepository(
                    RepositoryModule instance, Application application) {
        // A null repository from the module is reported as a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideVpnStatusIndicatorConfigRepository(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
