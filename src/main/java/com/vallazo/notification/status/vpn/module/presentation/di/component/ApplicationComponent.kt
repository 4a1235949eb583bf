/*
 * Declares the root Dagger graph at application scope, built from five modules, which injects the
 * notification service and hands out the output and presentation child graphs. Bindings marked
 * @PerApplication are created once per component instance, and both child graphs can resolve every
 * binding of these modules.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.component

import com.vallazo.notification.status.vpn.module.presentation.di.module.AppModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.GatewayModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.ProviderModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule
import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerApplication
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService

import dagger.Component

@PerApplication
@Component(
    modules = [
        AppModule::class,
        InteractorModule::class,
        RepositoryModule::class,
        GatewayModule::class,
        ProviderModule::class
    ]
)
interface ApplicationComponent {

    fun inject(into: VpnStatusNotificationService)

    var outputComponent: OutputComponent

    var presenterComponent: PresentationComponent
}
