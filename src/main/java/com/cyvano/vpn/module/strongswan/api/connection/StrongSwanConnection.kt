/*
 * Drives a strongSwan VPN tunnel for the common VPN API. Construction binds the state service.
 * connect either runs at once or waits until the binding delivers the service, and disconnect
 * stops only a starting or running tunnel. Before connecting, the profile is saved to the profile
 * store and passed to the service as a Bundle. Service state changes come back through
 * stateChanged, which maps them to codes 0, 1 or 2 and forwards them to the state manager. A
 * reentrant lock guards access to the bound service, so locking again from connect into
 * performConnect does not deadlock.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.IVpnConnection
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.strongswan.R
import com.cyvano.vpn.module.strongswan.api.service.VPNModuleStrongSwanVpnStateService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.logic.VpnStateService

class StrongSwanConnection(
    private val context: Context,
    private val vpnStateManager: IVpnStateManager,
    private val networkStateProvider: INetworkStateProvider,
    private val notificationConfiguration: INotificationConfiguration,
    private val revokedNotification: INotificationConfiguration,
    private val vpnProfile: VpnProfile
) : IVpnConnection, VpnStateServiceHolder, VpnStateService.VpnStateListener {
    // 0 = disconnected, 1 = connecting, 2 = connected
    @Volatile
    private var currentState = IVpnStateListener.STATE_DISCONNECTED

    override fun getCurrentState(): Int = currentState

    /**
     * Set only by setVpnStateService once the binding delivers the service; volatile so other
     * threads see the assignment.
     */
    @Volatile
    private var vpnStateService: VPNModuleStrongSwanVpnStateService? = null
    private val vpnStateServiceConnection = VpnStateServiceConnection(this)
    /**
     * True when connect was called before the service was bound; cleared by compareAndSet in
     * setVpnStateService or at the end of performConnect.
     */
    private val isPendingConnect = AtomicBoolean()

    init {
        TimberBreeze.i("StrongSwanConnection($this) init Thread:${Thread.currentThread()}")
        val intent = Intent(context, VPNModuleStrongSwanVpnStateService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; the service arrives later
        // through VpnStateServiceConnection and setVpnStateService, so connect may be called
        // before it exists.
        context.bindService(intent, vpnStateServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Optional fields are left out rather than stored empty: a profile with port null,
     * selectedApps "" and domains null yields a Bundle holding only _uuid, username and password.
     */
    private fun bundleProfile(profile: VpnProfile): Bundle {
        return Bundle().apply {
            putString("_uuid", profile.uuid.toString())
            putString("username", profile.username)
            putString("password", profile.password)
            profile.port?.let { putInt("port", it) }
            if (!profile.selectedApps.isNullOrEmpty()) {
                putString("split_tunneling", profile.selectedApps)
            }
            if (!profile.domains.isNullOrEmpty()) {
                putString("domains_list", profile.domains)
            }
        }
    }

    private fun performConnect() {
        // With no network the tunnel is not started, and the state manager is told disconnected
        // with the no-network message.
        val currentNetworkState = networkStateProvider.simplifiedNetworkState
        if (currentNetworkState == INetworkStateProvider.NETWORK_DISCONNECTED) {
            TimberBreeze.i("[VPN MODULE] - Network not available")

            vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED,
                R.string.vpn_api_state_no_network)
            currentState = IVpnStateListener.STATE_DISCONNECTED
            return
        }

        vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING,
            R.string.vpn_api_state_connecting)

        TimberBreeze.i("[VPN MODULE] - Opening data source")
        VpnProfileDataSource(context).run {
            open()

            // updateResult stays null only when no stored profile has this uuid, so the insert
            // runs just in that case; an update that returns false does not lead to an insert.
            var updateResult: Boolean? = null
            val existingProfile = getVpnProfile(vpnProfile.uuid)
            if (existingProfile != null) {
                updateResult = updateVpnProfile(vpnProfile)
            }

            if (updateResult == null) {
                insertProfile(vpnProfile)
            }

            close()
        }

        TimberBreeze.i("[VPN MODULE] - Connecting to service")
        try {
            // ReentrantLock counts holds, so when connect or setVpnStateService already holds the
            // lock, this adds a second hold and the unlock below only drops that extra hold.
            vpnStateServiceMutex?.lock()
            vpnStateService?.connect(bundleProfile(vpnProfile), true)
        } finally {
            if (vpnStateServiceMutex != null && vpnStateServiceMutex.isLocked) {
                vpnStateServiceMutex.unlock()
            }
        }
        // Cleared so that a later service binding does not start a second connect.
        isPendingConnect.set(false)
    }

    @Synchronized
    override fun connect() {
        TimberBreeze.i("[VPN MODULE] - StrongSwan connect")
        try {
            vpnStateServiceMutex?.lock()

            // Until the binding completes the request is only recorded; setVpnStateService runs
            // performConnect once the service arrives.
            if (vpnStateService == null) {
                isPendingConnect.set(true)
            } else {
                performConnect()
            }
        } finally {
            if (vpnStateServiceMutex != null && vpnStateServiceMutex.isLocked) {
                vpnStateServiceMutex.unlock()
            }
        }
    }

    @Synchronized
    override fun disconnect() {
        TimberBreeze.i("[VPN MODULE] - StrongSwan disconnect")
        try {
            vpnStateServiceMutex?.lock()

            // Only a CONNECTING or CONNECTED tunnel is stopped; in any other state, or with no
            // bound service, the call does nothing.
            val state = vpnStateService?.state
            if (state == VpnStateService.State.CONNECTING || state == VpnStateService.State.CONNECTED) {
                vpnStateService?.disconnect()
            }
        } finally {
            if (vpnStateServiceMutex != null && vpnStateServiceMutex.isLocked) {
                vpnStateServiceMutex.unlock()
            }
        }
    }

    // Initialized only after the service binding has been requested in init
    private val vpnStateServiceMutex: ReentrantLock? = ReentrantLock()
    override fun setVpnStateService(vpnStateService: VpnStateService?) {
        try {
            TimberBreeze.i(
                "[VPN MODULE] - StrongSwanConnection($this) setting vpnStateService: " + vpnStateService + ",Thread: " + Thread.currentThread()
            )
            vpnStateServiceMutex?.lock()

            // Detaches this listener and the binding from any previously held service before the
            // new one replaces it.
            this.vpnStateService?.unregisterListener(this)
            this.vpnStateService?.unbindService(vpnStateServiceConnection)
            (vpnStateService as VPNModuleStrongSwanVpnStateService).run {
                serviceNotification = notificationConfiguration
                vpnPermissionsRevokedNotification = revokedNotification
                registerListener(this@StrongSwanConnection)

                this@StrongSwanConnection.vpnStateService = this
                //if isPendingConnection was true, and now is false, attemptConnection
                if (isPendingConnect.compareAndSet(true, false)) {
                    performConnect()
                }
            }
        } finally {
            if (vpnStateServiceMutex != null && vpnStateServiceMutex.isLocked) {
                vpnStateServiceMutex.unlock()
            }
        }
    }

    override fun stateChanged() {
        TimberBreeze.i("[VPN MODULE] - StrongSwanConnection($this) stateChanged ${vpnStateService?.state}, Thread:${Thread.currentThread()}")

        // CONNECTING maps to 1, CONNECTED to 2, and DISABLED and DISCONNECTING to 0; any other
        // state, or no service, gives null and leaves currentState and the listeners untouched.
        val result: Pair<Int, Int>? = when (vpnStateService?.state) {
            VpnStateService.State.CONNECTING -> Pair(1, R.string.vpn_api_state_connecting)
            VpnStateService.State.CONNECTED -> Pair(2, R.string.vpn_api_state_connected)
            VpnStateService.State.DISABLED, VpnStateService.State.DISCONNECTING -> Pair(
                0, R.string.vpn_api_state_disconnected)
            else -> null
        }

        result?.let {
            currentState = it.first
            vpnStateManager.notifyStateChange(it.first, it.second)
        }
    }
}
