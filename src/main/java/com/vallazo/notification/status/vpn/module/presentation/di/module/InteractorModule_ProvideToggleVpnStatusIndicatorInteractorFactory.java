/*
 * Builds the toggle-status-indicator interactor on demand for the dependency graph. It resolves a
 * status-indicator command gateway and a general settings repository from their providers and
 * hands both to InteractorModule. get() routes the two values through the static provide method,
 * which calls the module and rejects a null result. The constructor and create() only store
 * references, so nothing is resolved until get() runs.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract;
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory
        implements Factory<ToggleStatusIndicatorContract.Interactor> {
    /**
     * The module whose method builds the interactor. It is not null-checked here, so a null module
     * only fails with a NullPointerException at the first get().
     */
    private final InteractorModule module;

    private final Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider;

    private final Provider<GeneralSettingsRepository> settingsRepositoryProvider;

    public InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory(
            InteractorModule module,
            Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
            Provider<GeneralSettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.vpnStatusIndicatorCommandGatewayProvider = vpnStatusIndicatorCommandGatewayProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public ToggleStatusIndicatorContract.Interactor get() {
        return provideToggleVpnStatusIndicatorInteractor(
                module,
                vpnStatusIndicatorCommandGatewayProvider.get(),
                settingsRepositoryProvider.get());
    }

    public static InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory create(
            InteractorModule module,
            Provider<VpnStatusIndicatorCommandGateway> vpnStatusIndicatorCommandGatewayProvider,
            Provider<GeneralSettingsRepository> settingsRepositoryProvider) {
        return new InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory(
                module,
                vpnStatusIndicatorCommandGatewayProvider,
                settingsRepositoryProvider);
    }

    /**
     * Static so that a caller already holding the dependency values can build the interactor
     * without a factory instance. The gateway comes before the repository, matching the module
     * method.
     */
    public static ToggleStatusIndicatorContract.Interactor provideToggleVpnStatusIndicatorInteractor(
            InteractorModule instance,
            VpnStatusIndicatorCommandGateway vpnStatusIndicatorCommandGateway,
            GeneralSettingsRepository settingsRepository) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(
                instance.provideToggleVpnStatusIndicatorInteractor(
                        vpnStatusIndicatorCommandGateway, settingsRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
