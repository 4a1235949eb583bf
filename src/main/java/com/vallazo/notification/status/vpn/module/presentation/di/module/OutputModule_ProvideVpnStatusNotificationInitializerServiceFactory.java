/*
 * Supplies the VPN status notification initializer service to the dependency graph. It resolves a
 * general settings repository and a status-indicator command gateway and passes them to
 * OutputModule. get() forwards both values through the static provide method, which invokes the
 * module and turns a null result into an error. The constructor and create() keep references only,
 * so the providers are not touched until get().
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory
        implements Factory<VpnStatusNotificationInitializerContract.Service> {
    /**
     * Not checked for null on construction; a null module surfaces as a NullPointerException
     * inside the static provide method.
     */
    private final OutputModule module;

    private final Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider;

    private final Provider<VpnStatusIndicatorCommandGateway> serviceCommandGatewayProvider;

    public OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory(
            OutputModule module,
            Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
            Provider<VpnStatusIndicatorCommandGateway> serviceCommandGatewayProvider) {
        this.module = module;
        this.generalSettingsRepositoryProvider = generalSettingsRepositoryProvider;
        this.serviceCommandGatewayProvider = serviceCommandGatewayProvider;
    }

    @Override
    public VpnStatusNotificationInitializerContract.Service get() {
        return provideVpnStatusNotificationInitializerService(
                module,
                generalSettingsRepositoryProvider.get(),
                serviceCommandGatewayProvider.get());
    }

    public static OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory create(
            OutputModule module,
            Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
            Provider<VpnStatusIndicatorCommandGateway> serviceCommandGatewayProvider) {
        return new OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory(
                module, generalSettingsRepositoryProvider, serviceCommandGatewayProvider);
    }

    /**
     * The repository comes before the gateway here, the reverse of the toggle interactor factory.
     * Because the types differ, a swapped argument fails to compile rather than mixing them up
     * silently.
     */
    public static VpnStatusNotificationInitializerContract.Service provideVpnStatusNotificationInitializerService(
            OutputModule instance,
            GeneralSettingsRepository generalSettingsRepository,
            VpnStatusIndicatorCommandGateway serviceCommandGateway) {
        // Throws NullPointerException with the message when the module hands back null.
        return Preconditions.checkNotNull(
                instance.provideVpnStatusNotificationInitializerService(
                        generalSettingsRepository, serviceCommandGateway),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
