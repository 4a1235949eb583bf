/*
 * Binds the initializer service contract for OutputComponent, built from the general settings
 * repository and the command gateway found in the parent graph.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository
import com.vallazo.notification.status.vpn.module.implementation.output.DefaultVpnStatusNotificationInitializerService
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract

import dagger.Module
import dagger.Provides

@Module
class OutputModule {

    /**
     * Unscoped, so each injection into a VpnStatusNotificationOutputLocator gets a new
     * DefaultVpnStatusNotificationInitializerService; the repository and gateway come from
     * ApplicationComponent's modules, since OutputModule declares neither.
     */
    @Provides
    fun provideVpnStatusNotificationInitializerService(
        generalSettingsRepository: GeneralSettingsRepository,
        serviceCommandGateway: VpnStatusIndicatorCommandGateway
    ): VpnStatusNotificationInitializerContract.Service =
        DefaultVpnStatusNotificationInitializerService(
            generalSettingsRepository = generalSettingsRepository,
            serviceCommandGateway = serviceCommandGateway
        )
}
