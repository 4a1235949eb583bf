/*
 * Runs the strongSwan charon VPN service for this app. Construction installs the keystore hooks,
 * loads the native bridge and starts certificate loading. onCreate sets up log paths, the profile
 * data source and a Handler, then binds to VPNModuleStrongSwanVpnStateService. addNotification
 * later reads that service's notification settings to go foreground. A revoked VPN permission is
 * rebroadcast locally before the base class handles it.
 */
package com.cyvano.vpn.module.strongswan.api.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.log.TimberBreeze
import java.io.File
import java.security.Security
import java.util.concurrent.Executors
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.TrustedCertificateManager
import org.strongswan.android.security.LocalCertificateKeyStoreProvider
import org.strongswan.android.security.LocalCertificateStore
import org.strongswan.android.security.LocalCertificateStoreContextProvider

class StrongSwanService : CharonVpnService(), LocalCertificateStoreContextProvider {
    init {
        // Make the context available to the keystore wrapper
        LocalCertificateStore.localCertificateStoreContextProvider = this
        // Runs for every instance; java.security.Security ignores a provider whose name is already
        // registered and returns -1.
        Security.addProvider(LocalCertificateKeyStoreProvider())

        // Load the bridge library
        System.loadLibrary("androidbridge")

        // Load the trusted certificates on a background thread
        Executors.newSingleThreadExecutor().submit(Runnable { TrustedCertificateManager.getInstance().load() })
    }

    override fun onProvideContext(): Context {
        return this
    }

    override fun addNotification() {
        TimberBreeze.i("StrongSwanService(${this}) addNotification service: $mService, Thread: ${Thread.currentThread()}")
        // The cast succeeds only once mService holds the bound state service; otherwise, or with
        // no serviceNotification set, the service does not go foreground here.
        val service = mService as? VPNModuleStrongSwanVpnStateService
        val notificationConfig = service?.serviceNotification
        notificationConfig?.let {
            TimberBreeze.i("StrongSwanService(${this}) addNotification Notification: $notificationConfig, Thread: ${Thread.currentThread()}")
            // Posted to the Handler made in onCreate, so startForeground runs on that Handler's
            // thread; a null mHandler skips it.
            mHandler?.post {
                mShowNotification = true
                startForeground(it.notificationId, it.notification)
            }
        }
    }

    override fun stateChanged() {
        // Nothing to do on state changes
    }

    override fun onRevoke() {
        // tell everyone we got a revoke
        val intent = Intent(BROADCAST_VPN_WRAPPER)
        intent.putExtra(BROADCAST_MESSAGE_VPN_REVOKED, true)
        // The local broadcast reaches the receiver the state service registers in connect, which
        // disconnects only if it is connecting or connected.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.onRevoke()
    }

    override fun onCreate() {
        mLogFile = filesDir.absolutePath + File.separator + "charon.log"
        mAppDir = filesDir.absolutePath
        mHandler = Handler()
        mDataSource = VpnProfileDataSource(this)
        mDataSource.open()
        mConnectionHandler = Thread(this)
        val bindIntent = Intent(this, VPNModuleStrongSwanVpnStateService::class.java)
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE)
    }
}
