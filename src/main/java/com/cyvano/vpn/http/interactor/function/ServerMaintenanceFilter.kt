/*
 * Passes a server only if it is not in maintenance, still exists, and either has a zero
 * maintenance time or is more than six hours before it.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func1

private const val SIX_HOURS_IN_SECONDS = 21600L // 6 hours * 3600

class ServerMaintenanceFilter : Func1<ServerJoin, Boolean> {

    override fun call(serverJoin: ServerJoin): Boolean {
        val server = serverJoin.server
        val now = System.currentTimeMillis() / 1000
        // With maintenance at 100000 seconds, the window opens once now exceeds 78400.
        val inPendingWindow = now > server.scheduledMaintenance - SIX_HOURS_IN_SECONDS
        // A zero time lets the server pass regardless of the window.
        val hasScheduledTime = server.scheduledMaintenance == 0L

        return !server.isMaintenance
                && server.isExists
                && (hasScheduledTime || !inPendingWindow)
    }
}
