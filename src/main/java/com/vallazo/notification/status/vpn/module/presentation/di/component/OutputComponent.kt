/*
 * Child Dagger graph that adds OutputModule to its parent's bindings and fills the injected
 * members of a VpnStatusNotificationOutputLocator.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.component

import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator
import com.vallazo.notification.status.vpn.module.presentation.di.module.OutputModule

import dagger.Subcomponent

@Subcomponent(
    modules = [
        OutputModule::class
    ]
)
interface OutputComponent {

    fun inject(into: VpnStatusNotificationOutputLocator)
}
