package com.vallazo.notification.status.vpn.module.data.gateway

import android.content.Context
import android.content.Intent

import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService

import io.reactivex.Completable

/**
 * Controls VpnStatusNotificationService by starting the service from outside the service context
 */
class VpnStatusIndicatorServiceCommandGateway(
    private val context: Context
) : VpnStatusIndicatorCommandGateway {

    /**
     * Sends a command to VpnStatusNotificationService to start the indicator task
     */
    override fun startVpnNotificationTask(): Completable {
        // Deferred until subscription, so the service is not contacted until subscribe is called.
        return Completable.fromAction {
            context.startService(Intent(context, VpnStatusNotificationService::class.java).apply {
                // The service reads SERVICE_CONTROL to decide which command to run; the value
                // strings must match what it expects.
                putExtra("SERVICE_CONTROL", "START_SERVICE")
            })
        }
    }

    /**
     * Sends a command to VpnStatusNotificationService to stop the indicator task
     */
    override fun stopVpnNotificationTask(): Completable {
        return Completable.fromAction {
            context.startService(Intent(context, VpnStatusNotificationService::class.java).apply {
                putExtra("SERVICE_CONTROL", "STOP_SERVICE")
            })
        }
    }

    /**
     * Asks the running service to reload its indicator configuration; uses startService, so it
     * starts the service if it is not running.
     */
    override fun refreshStatusIndicator(): Completable {
        return Completable.fromAction {
            context.startService(Intent(context, VpnStatusNotificationService::class.java).apply {
                putExtra("SERVICE_CONTROL", "REFRESH_INDICATOR_CONFIG")
            })
        }
    }
}
