/*
 * Receives the bound strongSwan state service, or null once the binding is lost.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import org.strongswan.android.logic.VpnStateService

interface VpnStateServiceHolder {
    fun setVpnStateService(vpnStateService: VpnStateService?)
}
