/*
 * Supplies the hide-on-connect configuration presenter. It resolves one interactor that toggles
 * the hide-on-connect setting and one that retrieves its current state, then passes both to
 * PresenterModule. get() pulls the toggle interactor before the retrieve interactor and delegates
 * to the static provide method, which calls the module and rejects null. Construction through
 * either the constructor or create() only stores the module and the two providers.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory
        implements Factory<HideOnConnectConfigurationContract.Presenter> {
    private final PresenterModule module;

    /**
     * Source of the interactor that flips the hide-on-connect setting; it is consulted once per
     * get().
     */
    private final Provider<ToggleHideOnConnectContract.Interactor>
            toggleHideOnConnectInteractorProvider;

    /**
     * Source of the interactor that reads the current hide-on-connect state; it is consulted once
     * per get(), after the toggle provider.
     */
    private final Provider<RetrieveHideOnConnectToggleContract.Interactor>
            retrieveHideOnConnectToggleStateInteractorProvider;

    public PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory(
            PresenterModule module,
            Provider<ToggleHideOnConnectContract.Interactor>
                    toggleHideOnConnectInteractorProvider,
            Provider<RetrieveHideOnConnectToggleContract.Interactor>
                    retrieveHideOnConnectToggleStateInteractorProvider) {
        this.module = module;
        this.toggleHideOnConnectInteractorProvider = toggleHideOnConnectInteractorProvider;
        this.retrieveHideOnConnectToggleStateInteractorProvider =
                retrieveHideOnConnectToggleStateInteractorProvider;
    }

    @Override
    public HideOnConnectConfigurationContract.Presenter get() {
        return provideHideOnConnectConfigurationPresenter(
                module,
                toggleHideOnConnectInteractorProvider.get(),
                retrieveHideOnConnectToggleStateInteractorProvider.get());
    }

    /**
     * Only wraps the constructor; the providers may be wired lazily and are not resolved at this
     * point.
     */
    public static PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory create(
            PresenterModule module,
            Provider<ToggleHideOnConnectContract.Interactor>
                    toggleHideOnConnectInteractorProvider,
            Provider<RetrieveHideOnConnectToggleContract.Interactor>
                    retrieveHideOnConnectToggleStateInteractorProvider) {
        return new PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory(
                module,
                toggleHideOnConnectInteractorProvider,
                retrieveHideOnConnectToggleStateInteractorProvider);
    }

    /**
     * Usable without a factory instance when both interactors are already at hand. The argument
     * order mirrors the module method exactly.
     */
    public static HideOnConnectConfigurationContract.Presenter
            provideHideOnConnectConfigurationPresenter(
                    PresenterModule instance,
                    ToggleHideOnConnectContract.Interactor toggleHideOnConnectInteractor,
                    RetrieveHideOnConnectToggleContract.Interactor
                            retrieveHideOnConnectToggleStateInteractor) {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideHideOnConnectConfigurationPresenter(
                        toggleHideOnConnectInteractor, retrieveHideOnConnectToggleStateInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
