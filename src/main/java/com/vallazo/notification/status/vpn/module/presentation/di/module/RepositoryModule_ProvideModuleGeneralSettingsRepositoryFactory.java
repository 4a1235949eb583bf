/*
 * Supplies the general settings repository for this module. It resolves the Application from its
 * provider and passes it to RepositoryModule. get() reads the Application on each call and hands
 * it to the static provide method, which invokes the module and rejects a null repository.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import android.app.Application;

import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory
        implements Factory<GeneralSettingsRepository> {
    private final RepositoryModule module;

    /**
     * Supplies the Android Application that the module uses to build the repository.
     */
    private final Provider<Application> applicationProvider;

    public RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory(
            RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GeneralSettingsRepository get() {
        return provideModuleGeneralSettingsRepository(module, applicationProvider.get());
    }

    public static RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory create(
            RepositoryModule module, Provider<Application> applicationProvider) {
        return new RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory(
                module, applicationProvider);
    }

    /**
     * Lets a caller that already has the Application build the repository directly, without a
     * factory instance.
     */
    public static GeneralSettingsRepository provideModuleGeneralSettingsRepository(
            RepositoryModule instance, Application application) {
        // Converts a null repository from the module into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                instance.provideModuleGeneralSettingsRepository(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
