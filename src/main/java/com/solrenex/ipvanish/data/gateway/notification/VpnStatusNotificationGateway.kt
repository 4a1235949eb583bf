/*
 * Contract for starting the VPN status notification module and reading overlay permission.
 */
package com.solrenex.ipvanish.data.gateway.notification

import io.reactivex.Completable
import io.reactivex.Single

interface VpnStatusNotificationGateway {
    fun initModule(): Completable
    fun getCanDrawOverlays(): Single<Boolean>
}
