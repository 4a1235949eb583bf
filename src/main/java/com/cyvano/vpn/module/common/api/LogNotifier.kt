/*
 * Runnable that delivers one stored log entry to the state manager when run.
 */
package com.cyvano.vpn.module.common.api

internal class LogNotifier(private val vpnStateManager: IVpnStateManager, private val vpnLog: IVpnLog) : Runnable {
    override fun run() {
        vpnStateManager.notifyVpnLog(this.vpnLog)
    }
}
