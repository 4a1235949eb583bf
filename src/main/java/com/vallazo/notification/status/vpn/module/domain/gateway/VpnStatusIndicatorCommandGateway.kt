/*
 * Commands that start, stop or refresh the VPN status indicator task, each returned as a
 * Completable.
 */
package com.vallazo.notification.status.vpn.module.domain.gateway

import io.reactivex.Completable

interface VpnStatusIndicatorCommandGateway {
    fun startVpnNotificationTask(): Completable

    fun stopVpnNotificationTask(): Completable

    fun refreshStatusIndicator(): Completable
}
