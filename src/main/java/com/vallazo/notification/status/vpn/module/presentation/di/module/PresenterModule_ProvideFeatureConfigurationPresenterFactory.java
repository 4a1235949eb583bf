/*
 * Supplies the feature configuration presenter by calling PresenterModule's no-argument method; it
 * needs no other dependencies.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFeatureConfigurationPresenterFactory
        implements Factory<FeatureConfigurationContract.Presenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideFeatureConfigurationPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    @Override
    public FeatureConfigurationContract.Presenter get() {
        return provideFeatureConfigurationPresenter(module);
    }

    public static PresenterModule_ProvideFeatureConfigurationPresenterFactory create(
            PresenterModule module) {
        return new PresenterModule_ProvideFeatureConfigurationPresenterFactory(module);
    }

    public static FeatureConfigurationContract.Presenter provideFeatureConfigurationPresenter(
            PresenterModule instance) {
        // A null presenter from the module raises a NullPointerException here.
        return Preconditions.checkNotNull(
                instance.provideFeatureConfigurationPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
