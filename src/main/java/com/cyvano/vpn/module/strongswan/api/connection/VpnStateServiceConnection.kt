/*
 * Bridges Android service binding to a VpnStateServiceHolder: on connect it unwraps the strongSwan
 * LocalBinder and hands over its service, and when the connection is lost it passes null.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cyvano.log.TimberBreeze
import org.strongswan.android.logic.VpnStateService

class VpnStateServiceConnection(private val vpnStateServiceHolder: VpnStateServiceHolder) :
    ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        TimberBreeze.i("VpnStateServiceConnection($this) service connected: $service")
        vpnStateServiceHolder.setVpnStateService((service as VpnStateService.LocalBinder).service)
    }

    /**
     * The system calls this when the service's process is lost, not on a normal unbind.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        TimberBreeze.i("VpnStateServiceConnection($this) service disconnected")
        vpnStateServiceHolder.setVpnStateService(null)
    }
}
