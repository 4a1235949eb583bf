/*
 * Declares what the status service must provide: one method that draws the indicator from a
 * ready-made draw configuration.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.service

import com.vallazo.notification.status.vpn.module.domain.model.VpnStatusIndicatorDrawConfiguration

interface VpnStatusNotificationContract {

    interface Service {
        fun updateVpnStatusIndicator(vpnStatusIndicatorDrawConfiguration: VpnStatusIndicatorDrawConfiguration)
    }

}
