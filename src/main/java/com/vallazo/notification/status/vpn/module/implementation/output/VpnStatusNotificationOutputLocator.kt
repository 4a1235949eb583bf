/*
 * Gives host code the startup-restore service, injected from the output component on construction;
 * before Configure.init runs, injection is skipped and reading the field throws.
 */
package com.vallazo.notification.status.vpn.module.implementation.output

import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector

import javax.inject.Inject

class VpnStatusNotificationOutputLocator {

    @Inject
    lateinit var vpnStatusInitializerService: VpnStatusNotificationInitializerContract.Service

    init {
        VpnStatusIndicatorComponentInjector.initOutputComponent()?.inject(this)
    }
}
