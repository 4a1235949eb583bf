/*
 * Supplies the VPN status indicator toggle presenter. It gathers an analytics provider, an
 * interactor that toggles the status indicator, and an interactor that retrieves the indicator's
 * toggle state, then passes all three to PresenterModule. get() resolves the three providers in
 * that order and delegates to the static provide method, which invokes the module and refuses a
 * null result. The constructor and create() store references only, so dependency lookup is
 * deferred until the first get(). Each get() yields whatever the module returns for that call, so
 * scoping is decided by the module or component.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract;
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory
        implements Factory<ToggleVpnStatusIndicatorContract.Presenter> {
    private final PresenterModule module;

    /**
     * Provider of the AnalyticsProvider value, not the analytics object itself. Calling get() on
     * it yields the instance passed to the presenter.
     */
    private final Provider<AnalyticsProvider> analyticsProvider;

    /**
     * Source of the interactor that changes the status indicator setting.
     */
    private final Provider<ToggleStatusIndicatorContract.Interactor>
            toggleStatusIndicatorInteractorProvider;

    /**
     * Source of the interactor that reads whether the status indicator is currently on.
     */
    private final Provider<RetrieveStatusIndicatorToggleStateContract.Interactor>
            retrieveStatusIndicatorToggleStateInteractorProvider;

    public PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory(
            PresenterModule module,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<ToggleStatusIndicatorContract.Interactor>
                    toggleStatusIndicatorInteractorProvider,
            Provider<RetrieveStatusIndicatorToggleStateContract.Interactor>
                    retrieveStatusIndicatorToggleStateInteractorProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.toggleStatusIndicatorInteractorProvider = toggleStatusIndicatorInteractorProvider;
        this.retrieveStatusIndicatorToggleStateInteractorProvider =
                retrieveStatusIndicatorToggleStateInteractorProvider;
    }

    @Override
    public ToggleVpnStatusIndicatorContract.Presenter get() {
        return provideToggleVpnStatusIndicatorPresenter(
                module,
                analyticsProvider.get(),
                toggleStatusIndicatorInteractorProvider.get(),
                retrieveStatusIndicatorToggleStateInteractorProvider.get());
    }

    /**
     * Thin wrapper over the constructor, with no resolution and no validation of its arguments.
     */
    public static PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory create(
            PresenterModule module,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<ToggleStatusIndicatorContract.Interactor>
                    toggleStatusIndicatorInteractorProvider,
            Provider<RetrieveStatusIndicatorToggleStateContract.Interactor>
                    retrieveStatusIndicatorToggleStateInteractorProvider) {
        return new PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory(
                module,
                analyticsProvider,
                toggleStatusIndicatorInteractorProvider,
                retrieveStatusIndicatorToggleStateInteractorProvider);
    }

    /**
     * Static entry point for callers that already hold all three values. The parameter order
     * matches the module method, and no two parameters share a type.
     */
    public static ToggleVpnStatusIndicatorContract.Presenter
            provideToggleVpnStatusIndicatorPresenter(
                    PresenterModule instance,
                    AnalyticsProvider analyticsProvider,
                    ToggleStatusIndicatorContract.Interactor toggleStatusIndicatorInteractor,
                    RetrieveStatusIndicatorToggleStateContract.Interactor
                            retrieveStatusIndicatorToggleStateInteractor) {
        // Null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideToggleVpnStatusIndicatorPresenter(
                        analyticsProvider,
                        toggleStatusIndicatorInteractor,
                        retrieveStatusIndicatorToggleStateInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
