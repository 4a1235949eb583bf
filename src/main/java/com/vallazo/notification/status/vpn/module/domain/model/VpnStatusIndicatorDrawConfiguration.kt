package com.vallazo.notification.status.vpn.module.domain.model

/**
 * The configuration inputs for drawing the Vpn Indicator.
 *
 * @param drawConfiguration the configuration data
 * @param vpnConnectivityState contains the Vpn and Internet Connectivity data
 */
data class VpnStatusIndicatorDrawConfiguration(
    var drawConfiguration: VpnNotificationConfiguration,
    var vpnConnectivityState: VpnAndNetworkConnectivityState
)
