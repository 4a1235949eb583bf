/*
 * Maps each interactor contract to its implementation, passing in gateways, repositories and the
 * icon provider that the other application-level modules supply. No method is scoped, so every
 * presenter or caller that asks for a contract gets its own new interactor, and interactors can
 * share state only through the dependencies the graph hands them. The three interactors given
 * VpnStatusIndicatorCommandGateway are the transparency change, the hide-on-connect toggle and the
 * indicator toggle; the rest take a repository, a provider or the connectivity gateway.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import com.vallazo.notification.status.vpn.module.application.interactor.ReceiveStatusIndicatorChangeEventsContract
import com.vallazo.notification.status.vpn.module.application.interactor.ReceiveStatusIndicatorChangeEventsInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleVpnStatusIndicatorInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectInteractor
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository

import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    /**
     * Gets both the command gateway and the indicator configuration repository, passed as named
     * arguments, so renaming a constructor parameter breaks this call at compile time.
     */
    @Provides
    fun provideChangeStatusIndicatorTransparencyInteractor(
        vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
        vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository
    ): ChangeStatusIndicatorTransparencyContract.Interactor =
        ChangeStatusIndicatorTransparencyInteractor(
            vpnStatusIndicatorCommandGateway = vpnStatusIndicatorCommandGateway,
            vpnStatusIndicatorConfigRepository = vpnStatusIndicatorConfigRepository
        )

    /**
     * The only interactor here that takes ConnectivityMonitorGateway, whose ConnectivityManager
     * from AppModule may be null.
     */
    @Provides
    fun provideReceiveStatusIndicatorChangeEventsInteractor(
        connectivityMonitorGateway: ConnectivityMonitorGateway,
        vpnStatusIndicatorConfigurationRepository: VpnStatusIndicatorConfigurationRepository
    ): ReceiveStatusIndicatorChangeEventsContract.Interactor =
        ReceiveStatusIndicatorChangeEventsInteractor(
            connectivityMonitorGateway = connectivityMonitorGateway,
            vpnStatusIndicatorConfigurationRepository = vpnStatusIndicatorConfigurationRepository
        )

    /**
     * The method name says ToggleState but the return type is
     * RetrieveHideOnConnectToggleContract.Interactor, and Dagger keys the binding on the return
     * type, so the name has no effect.
     */
    @Provides
    fun provideRetrieveHideOnConnectToggleStateInteractor(
        vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository
    ): RetrieveHideOnConnectToggleContract.Interactor =
        RetrieveHideOnConnectToggleInteractor(
            vpnStatusIndicatorConfigurationRepository = vpnStatusIndicatorConfigRepository
        )

    /**
     * Reads GeneralSettingsRepository, the same type the indicator toggle interactor and
     * OutputModule's initializer service take, not the indicator configuration repository.
     */
    @Provides
    fun provideRetrieveStatusIndicatorToggleStateInteractor(
        generalSettingsRepository: GeneralSettingsRepository
    ): RetrieveStatusIndicatorToggleStateContract.Interactor =
        RetrieveStatusIndicatorToggleStateInteractor(
            settingsRepository = generalSettingsRepository
        )

    /**
     * Takes only the configuration repository, the same repository type the transparency change
     * interactor above receives.
     */
    @Provides
    fun provideRetrieveStatusIndicatorTransparencyInteractor(
        vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository
    ): RetrieveStatusIndicatorTransparencyContract.Interactor =
        RetrieveStatusIndicatorTransparencyInteractor(
            vpnStatusIndicatorConfigRepository = vpnStatusIndicatorConfigRepository
        )

    /**
     * The IconResourceProvider comes from ProviderModule, which forwards the input locator's
     * iconResourceProvider, and the constructor names it moduleInputProvider.
     */
    @Provides
    fun provideRetrieveTransparencyResourcesInteractor(
        moduleInputProvider: IconResourceProvider
    ): RetrieveTransparencyResourcesContract.Interactor =
        RetrieveTransparencyResourcesInteractor(
            moduleInputProvider = moduleInputProvider
        )

    /**
     * Uses the configuration repository rather than the general settings one, unlike the indicator
     * toggle below, and each call builds a new interactor around a new command gateway from
     * GatewayModule.
     */
    @Provides
    fun provideToggleHideOnConnectInteractor(
        vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
        vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository
    ): ToggleHideOnConnectContract.Interactor =
        ToggleHideOnConnectInteractor(
            vpnStatusIndicatorCommandGateway = vpnStatusIndicatorCommandGateway,
            vpnStatusIndicatorConfigurationRepository = vpnStatusIndicatorConfigRepository
        )

    /**
     * Pairs the command gateway with GeneralSettingsRepository; the named argument
     * settingsRepository must match the constructor parameter for this to compile.
     */
    @Provides
    fun provideToggleVpnStatusIndicatorInteractor(
        vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
        settingsRepository: GeneralSettingsRepository
    ): ToggleStatusIndicatorContract.Interactor =
        ToggleVpnStatusIndicatorInteractor(
            vpnStatusIndicatorCommandGateway = vpnStatusIndicatorCommandGateway,
            settingsRepository = settingsRepository
        )
}
