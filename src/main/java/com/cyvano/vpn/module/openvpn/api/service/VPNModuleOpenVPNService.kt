package com.cyvano.vpn.module.openvpn.api.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyvano.vpn.module.openvpn.api.profile.OpenVpnProfile
import com.cyvano.vpn.module.openvpn.api.service.delegates.DelegateOpenVPNManagement
import com.cyvano.vpn.module.openvpn.api.service.delegates.NotificationDelegate
import com.cyvano.vpn.module.openvpn.api.service.delegates.OpenVPNServiceNotificationDelegate
import com.cyvano.vpn.module.openvpn.api.service.delegates.OverrideReconnectBehaviorDeviceStateReceiver

import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
import de.blinkt.openvpn.core.OpenVPNManagement
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus

import timber.log.Timber

class VPNModuleOpenVPNService : OpenVPNService(),
        IOpenVPNServiceInternalNotification,
        DelegateOpenVPNManagement,
        NotificationDelegate {

    companion object {
        const val BROADCAST_MESSAGE_VPN_REVOKED = "de.blinkt.openvpn.core.VPN_REVOKED"
        const val BROADCAST_VPN_WRAPPER = "de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"

        /**
         * Used as the forced MTU on mobile networks in setLocalIP.
         */
        const val MTU_MINIMUM_SIZE = 1280
    }

    private val notificationDelegate = OpenVPNServiceNotificationDelegate()

    /**
     * We keep one reference to the internal binder used by the base service class
     *
     * @see de.blinkt.openvpn.core.OpenVPNService
     *
     * This is instantiated via an intent
     */
    private var mIOpenVPNServiceInternalBinder: IOpenVPNServiceInternal? = null

    // We must keep the (remote) state of the notification, so that when Android calls onStartCommand on "_START_STICKY" reschedule
    private var mServiceNotification: Notification? = null
    /**
     * Zero here together with a null notification means nothing is shown again on restart.
     */
    private var mServiceNotificationId: Int = 0

    /**
     * Binder handed out to every client of this service.
     *
     * onTransact handles the revoke transaction itself; every other code goes to the generated stub.
     */
    @Suppress("UNUSED_PARAMETER")
    private val mBinder: IOpenVPNServiceInternalNotification.Stub = object : IOpenVPNServiceInternalNotification.Stub() {
        /**
         * Transaction code that revokes the VPN
         */
        private val BINDER_TRANSACTION_REVOKE = 0xFFFFFF

        // The revoke code is handled here; any other code is passed to the base Stub.
        override fun onTransact(
                code: Int,
                data: Parcel,
                reply: Parcel?,
                flags: Int
        ): Boolean {
            return when (code) {
                BINDER_TRANSACTION_REVOKE -> {
                    onRevoke()
                    true
                }
                else -> super.onTransact(code, data, reply, flags)
            }
        }

        override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
            // Delegates to the service, which throws if onBind has not yet stored the base binder.
            return this@VPNModuleOpenVPNService.asOpenVPNServiceInternal()
        }

        override fun setServiceNotification(
                id: Int,
                notification: Notification
        ) {
            this@VPNModuleOpenVPNService.setServiceNotification(
                    id,
                    notification
            )
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        intent.action?.let { action ->
            when (action) {
                // Only the START_SERVICE action captures the base binder; every action still gets
                // mBinder back.
                START_SERVICE -> {
                    // Android may create this process before the intent is passed,
                    // leaving the binder nullable
                    mIOpenVPNServiceInternalBinder =
                            super.onBind(intent) as? IOpenVPNServiceInternal
                }
            }
        }
        // Every client receives the same binder, regardless of the action.
        return mBinder
    }

    override fun onDestroy() {
        mServiceNotification = null
        mServiceNotificationId = 0
        // Cleared before super.onDestroy so a later asOpenVPNServiceInternal call fails instead of
        // using a dead binder.
        mIOpenVPNServiceInternalBinder = null

        super.onDestroy()
    }

    override fun onRevoke() {
        // The revocation is broadcast before the base class handles it, so listeners hear of it
        // first.
        val intent = Intent(BROADCAST_VPN_WRAPPER)
        intent.putExtra(BROADCAST_MESSAGE_VPN_REVOKED, true)
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)

        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Shows the stored notification again when the service is restarted after being killed.
        mServiceNotification?.let { showNotification(mServiceNotificationId, it, this) }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Register a manager (DeviceStateReceiver) with this service
     * We do an override if we need to customize the kind of network
     * we service with current profile settings
     */
    @Synchronized
    override fun registerDeviceStateReceiver(management: OpenVPNManagement) {
        (mProfile as? OpenVpnProfile)?.let {
            // Override the device management and reconnection policy
            val filter = IntentFilter()
            // Listens for the same screen and connectivity events, but the receiver applies the
            // profile's MTU and reconnect settings.
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)

            mDeviceStateReceiver = OverrideReconnectBehaviorDeviceStateReceiver(
                    management,
                    this,
                    it.shouldOverrideMobileMtu,
                    it.shouldReconnectOnDifferentNetwork
            )
            // Primes the receiver with the current network before it starts receiving broadcasts.
            mDeviceStateReceiver.networkStateChange(this)
            registerReceiver(mDeviceStateReceiver, filter)
            VpnStatus.addByteCountListener(mDeviceStateReceiver)
        } ?: super.registerDeviceStateReceiver(management)
    }

    override fun restartVpn() {
        // Stops without a replacement; the new connection is started on its own thread so this
        // call does not block.
        management.stopVPN(false)

        // Start the VPN again off the calling thread
        Thread { startOpenVPN() }.start()
    }

    // On mobile networks, force the MTU to 1280 when the profile asks for it
    override fun setLocalIP(
            local: String,
            netmask: String,
            mtu: Int,
            mode: String
    ) {
        var overrideMtu = mtu

        (mDeviceStateReceiver as? OverrideReconnectBehaviorDeviceStateReceiver)?.let {
            // Only applies when the receiver is the override type and the current network is
            // mobile.
            if (it.shouldOverrideMobileMtu && it.getCurrentNetworkType(this) == ConnectivityManager.TYPE_MOBILE) {
                val mtuSize = MTU_MINIMUM_SIZE

                Timber.i("Overriding mtu to %d", mtuSize)

                // For example a pushed MTU of 1500 becomes 1280 on mobile.
                overrideMtu = mtuSize
            } else {
                Timber.i("Using default MTU %d", overrideMtu)
            }
        }

        // When the receiver is not the override type, the MTU passes through unchanged.
        super.setLocalIP(local, netmask, overrideMtu, mode)
    }

    /**
     * We keep a local reference to the notification.
     */
    override fun setServiceNotification(
            id: Int,
            notification: Notification
    ) {
        // Only stored here; it is shown on the next onStartCommand.
        mServiceNotification = notification
        mServiceNotificationId = id
    }

    /**
     * Allows us to abstract the kind of disconnection that should be occur
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    override fun stopVpn(reason: DelegateOpenVPNManagement.DisconnectRequestReason) {
        // Any other reason does nothing.
        when (reason) {
            DelegateOpenVPNManagement.DisconnectRequestReason.UserRequest -> {
                // A user request only stops the VPN, while a network change also disconnects.
                management.stopVPN(false)
            }
            DelegateOpenVPNManagement.DisconnectRequestReason.DifferentNetwork -> {
                management.disconnectAndStopVPN()
            }
        }
    }

    override fun asBinder(): IBinder {
        return mBinder
    }

    override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
        // Throws if onBind has not received START_SERVICE or the service was destroyed.
        return mIOpenVPNServiceInternalBinder!!
    }

    override fun showNotification(
            id: Int,
            notification: Notification,
            service: Service
    ) {
        notificationDelegate.showNotification(id, notification, service)
    }

    /**
     * We do not intercept this code
     */
    override fun showNotification(
            msg: String?,
            tickerText: String?,
            channel: String,
            `when`: Long,
            status: ConnectionStatus?
    ) {
        // no op
    }
}
