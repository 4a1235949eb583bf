/*
 * Sets up and tears down an OpenVPN tunnel through the bundled OpenVPN service. connect() checks
 * the network, builds the auth and base configuration attachments, writes the password and config
 * files, then binds the service. The real start happens later in onServiceConnected, which only
 * acts while pendingConnectionRequest is set: it registers currentProfile, hands over the
 * foreground notification and starts the service with the profile in the intent. currentState is
 * shared by connect, disconnect, the VpnStatus state listener and the revoke receiver. disconnect
 * reverses each step: it stops the listeners, clears the pending flag, stops the VPN, unbinds and
 * unregisters the receiver.
 */
package com.cyvano.vpn.module.openvpn.api.connection

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.RemoteException

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.IVpnConnection
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.common.api.io.RawStringLoader
import com.cyvano.vpn.module.common.api.log.VpnLog
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth
import com.cyvano.vpn.module.openvpn.api.configuration.ConnectionConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment
import com.cyvano.vpn.module.openvpn.api.extension.addTagConfiguration
import com.cyvano.vpn.module.openvpn.api.extension.replaceProfile
import com.cyvano.vpn.module.openvpn.api.extension.writeToFile
import com.cyvano.vpn.module.openvpn.api.profile.OpenVpnProfile
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation

import de.blinkt.openvpn.R
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus

import java.io.IOException

import kotlin.properties.Delegates

/**
 * An implementation of [IVpnConnection] that uses the
 * OpenVPN service to handle all the work.
 *
 * Things we need to do...
 *
 * 1.) Determine if we're even able to connect on the current network
 * 2.) Obtain our certificate for use with AUTH
 * 3.) Obtain the configuration file for writing
 * 4.) Write the configuration file to disk
 * 5.) Start connecting to the VPN (set service state to CONNECTING)
 */
class OpenVpnConnection(
        private val context: Context,
        private val connectionConfiguration: ConnectionConfiguration,
        private val openVpnAuth: OpenVpnAuth,
        private val vpnStateManager: IVpnStateManager,
        private val networkStateProvider: INetworkStateProvider,
        private val foregroundNotification: INotificationConfiguration,
        private val revokedNotification: INotificationConfiguration,
        private val additionalConfigurationAttachment: ConfigurationAttachment
) : IVpnConnection, ServiceConnection {

    // We're keeping track of the state here so we can report on it from outside source & our state listener
    @Volatile
    private var currentState: Int = 0

    /**
     * Returns the volatile field, which is written from connect, disconnect, onServiceConnected
     * and the VpnStatus listener, so callers on other threads see the latest value.
     */
    override fun getCurrentState(): Int = currentState

    /**
     * One profile is created per connection object. The init block configures it,
     * onServiceConnected registers it with ProfileManager, and its uuid and version travel in the
     * start intent.
     */
    private val currentProfile: OpenVpnProfile = OpenVpnProfile(context.packageName)
    /**
     * The auth-user-pass row points OpenVPN at this file. connect writes it before the config
     * file, and only for credentials auth.
     */
    private val passwordFilePath: String = "${context.cacheDir}/$PASSWORD_FILE"
    /**
     * Unix socket used by the management row of the base configuration.
     */
    private val socketFilePath: String = "${context.cacheDir}/$SOCKET_FILE"

    /**
     * Set in onServiceConnected and cleared in disconnect. While it is null, disconnect skips
     * stopVPN and the ProfileManager disconnect mark.
     */
    private var openVPNServiceInternal: IOpenVPNServiceInternal? = null

    /**
     * Should track if we have pending connections
     * because we need everything else
     * to be constructed before consuming a connection
     */
    @Volatile
    private var pendingConnectionRequest: Boolean = false

    /**
     * Keeps the base VpnStateListener behaviour, which is built with vpnStateManager. It then maps
     * OpenVPN's raw state string to an IVpnStateListener state, so getCurrentState and the revoke
     * receiver follow the service's own progress.
     */
    internal val vpnStateListener: VpnStateListener = object : VpnStateListener(vpnStateManager) {
        override fun updateState(state: String?, log: String?, localizedResId: Int, level: ConnectionStatus?) {
            // The superclass handling runs first; the local currentState is only updated after it
            // returns.
            super.updateState(state, log, localizedResId, level)

            this@OpenVpnConnection.currentState = OpenVpnStateTranslation.translate(state).vpnState
        }
    }

    /**
     * Renders each OpenVPN log item to text with the context and forwards it as a VpnLog.
     */
    internal val vpnLogListener: VpnStatus.LogListener = VpnStatus.LogListener { log ->
        vpnStateManager.notifyVpnLog(VpnLog(msg = log.getString(context)))
    }

    /**
     * Assigning this property adds or removes all three VpnStatus listeners. Delegates.observable
     * runs the callback on every assignment, even when the value does not change.
     */
    private var isListening: Boolean by Delegates.observable(false) { _, _, newValue: Boolean ->
        if (newValue) {
            // The same object serves as both the state listener and the byte count listener.
            VpnStatus.addStateListener(this.vpnStateListener)
            VpnStatus.addByteCountListener(this.vpnStateListener)
            VpnStatus.addLogListener(vpnLogListener)
        } else {
            VpnStatus.removeStateListener(this.vpnStateListener)
            VpnStatus.removeByteCountListener(this.vpnStateListener)
            VpnStatus.removeLogListener(vpnLogListener)
        }

    }

    /**
     * A receiver that disconnects and shows the revoked notification
     * when the VPN permission is revoked while a connection is in progress or up.
     */
    private val broadCastOnRevokeReceiver = object : BroadcastReceiver() {
        // Only intents carrying the VPN_REVOKED extra matter. All others on the wrapper action are
        // ignored.
        override fun onReceive(context: Context, intent: Intent) {
            val extraOfVpnWrapper = "de.blinkt.openvpn.core.VPN_REVOKED"
            if (intent.hasExtra(extraOfVpnWrapper)) {
                // Reads the volatile field once, so both comparisons test the same value. A revoke
                // while already disconnected shows no notification and does not call disconnect.
                val state = currentState
                if (state == IVpnStateListener.STATE_CONNECTING || state == IVpnStateListener.STATE_CONNECTED) {
                    TimberBreeze.w("[VPN MODULE] - VPN permission revoked")
                    NotificationManagerCompat.from(context)
                            .notify(revokedNotification.notificationId, revokedNotification.notification)

                    // disconnect unregisters this receiver and reports STATE_DISCONNECTED, so one
                    // revoke leads to at most one disconnect.
                    this@OpenVpnConnection.disconnect()
                }
            }
        }
    }

    /**
     * Copies the connection settings onto the profile once, before any connect.
     */
    init {
        currentProfile.shouldOverrideMobileMtu = connectionConfiguration.shouldOverrideMtu
        currentProfile.shouldReconnectOnDifferentNetwork = connectionConfiguration.shouldReconnectOnDifferentNetwork
        currentProfile.mAllowLocalLAN = connectionConfiguration.isLocalLanEnabled
        // With an empty app list the profile's app filter is left untouched. Otherwise the
        // disallowed flag is set and every listed app is added.
        if (connectionConfiguration.splitTunnelApps.isNotEmpty()) {
            currentProfile.mAllowedAppsVpnAreDisallowed = true
            currentProfile.mAllowedAppsVpn.addAll(connectionConfiguration.splitTunnelApps)
        }

        if (connectionConfiguration.domains.isNotEmpty()) {
            currentProfile.mAllowedDomainsVpn.addAll(connectionConfiguration.domains)
        }
    }

    /**
     * Get our certificate
     */
    private fun getAuthAttachment(): OpenVpnConfigurationAttachment? {
        // Yields null only in the credentials branch, when the bundled CA cannot be read. connect
        // reports that case as STATE_DISCONNECTED.
        return when (openVpnAuth) {
            is OpenVpnAuth.CredentialsOpenVpnAuth -> {
                try {
                    // Build the header
                    val loader = RawStringLoader(context, R.raw.vpn_api_ca_app)
                    // The CA comes from a raw resource shipped with the app, not from openVpnAuth.
                    val ca = loader.load()

                    OpenVpnConfigurationAttachment().apply {
                        addTagConfiguration("ca", ca)
                        // The password file named here is filled with user and password in connect
                        // before OpenVPN reads the config. management-query-passwords lets the
                        // management interface be asked for credentials.
                        addRow("auth-user-pass $passwordFilePath")
                        addRow("management-query-passwords")
                        addRow("tls-cipher $TLS_CIPHER")
                    }
                } catch (ioException: IOException) {
                    TimberBreeze.e(ioException, "[VPN MODULE] - Failed to load certificate from disk.")
                    null
                }
            }
            is OpenVpnAuth.CertificateOpenVpnAuth -> {
                // The certificate branch inlines ca, cert and key as tags, points crl-verify at a
                // file path and routes all traffic through the VPN gateway. Each extra cert gets
                // its own block, so two additionalCerts produce two extra-certs sections.
                OpenVpnConfigurationAttachment().apply {
                    addTagConfiguration("ca", openVpnAuth.ca)
                    addTagConfiguration("cert", openVpnAuth.cert)
                    addTagConfiguration("key", openVpnAuth.key)
                    addRow("crl-verify  " + openVpnAuth.crlFilePath)
                    addRow("route 0.0.0.0 0.0.0.0 vpn_gateway")
                    openVpnAuth.additionalCerts.forEach {
                        addRow("<extra-certs>\n$it\n</extra-certs>\n")
                    }
                }
            }
        }
    }

    /**
     * Obtain the base VPN configuration attachment from the
     * attributes given to this class.
     */
    private fun getBaseConfigurationAttachment(): ConfigurationAttachment {
        // Builds the fixed client options. The protocol row uses the enum constant's name, and the
        // host and port go into a single remote row, for example "remote <host> 1194".
        val baseConfiguration: ConfigurationAttachment = OpenVpnConfigurationAttachment().apply {
            addRow("client")
            addRow("dev tun")
            addRow("proto ${connectionConfiguration.protocol.name}")
            addRow("remote ${connectionConfiguration.host} ${connectionConfiguration.port}")
            addRow("resolv-retry infinite")
            addRow("nobind")
            addRow("persist-key")
            addRow("persist-tun")
            addRow("persist-remote-ip")
            addRow("remote-cert-tls server")
            addRow("comp-lzo")
            addRow("verb 3") // log level 3
            addRow("auth SHA256")
            addRow("cipher ${connectionConfiguration.encryption}")
            // Together with management-hold, OpenVPN opens the management socket at socketFilePath
            // and waits for a management client before connecting.
            addRow("management $socketFilePath unix")
            addRow("management-client")
            addRow("management-hold")
            addRow("management-query-proxy")
        }

        // The additional rows are merged after the base rows, and the result is returned as the
        // same object.
        baseConfiguration.mergeAttachment(additionalConfigurationAttachment)
        return baseConfiguration
    }

    /**
     * Every extra key is prefixed with the app's package name; for a package "a.b" the UUID key
     * becomes "a.b.profileUUID". The whole profile is passed as well as its uuid and version.
     */
    private fun getStartVpnServiceIntent(): Intent {
        val package_ = context.packageName

        val startVpn = Intent(context, VPNModuleOpenVPNService::class.java)

        with(startVpn) {
            putExtra(package_ + ".profileUUID", currentProfile.uuid.toString())
            putExtra(package_ + ".profileVersion", currentProfile.mVersion)
            putExtra(package_ + ".ARGV", VPNLaunchHelper.buildOpenvpnArgv(context))
            putExtra(package_ + ".nativelib", context.applicationInfo.nativeLibraryDir)
            putExtra(package_ + ".profile", currentProfile)
        }

        return startVpn
    }

    /**
     * Connect the VPN to the connection configuration that we have been provided
     */
    override fun connect() {
        // Start listening for VPN state, byte count and log updates
        isListening = true

        TimberBreeze.i("[VPN MODULE] - OpenVPN connect")
        TimberBreeze.d("THREAD_NAME connect thread ${Thread.currentThread().name}")

        // The network is checked before any file is written. Listening is already switched on at
        // this point, and pendingConnectionRequest stays unset on this early return.
        val networkState = networkStateProvider.simplifiedNetworkState
        if (networkState == INetworkStateProvider.NETWORK_DISCONNECTED) {
            TimberBreeze.i("[VPN MODULE] - Network not available")
            vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED_ERROR, R.string.vpn_api_state_no_network)
            currentState = IVpnStateListener.STATE_DISCONNECTED_ERROR
            return
        }

        // Set before bindService, so that the asynchronous onServiceConnected callback goes ahead
        // with the start.
        pendingConnectionRequest = true

        TimberBreeze.i("[VPN MODULE] - Loading auth info")
        vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_get_cert)
        currentState = IVpnStateListener.STATE_CONNECTING

        // A null result skips the whole try block and falls through to the run block below.
        val authAttachmentNullable = getAuthAttachment()

        authAttachmentNullable?.let { authAttachment ->
            currentState = IVpnStateListener.STATE_CONNECTING

            try {
                // First, write the password file, if necessary
                TimberBreeze.i("[VPN MODULE] - Writing password file")
                // The file holds the user on the first line and the password on the second, the
                // layout auth-user-pass reads.
                if (openVpnAuth is OpenVpnAuth.CredentialsOpenVpnAuth) {
                    val passwordFileContents = "${openVpnAuth.user}\n${openVpnAuth.password}"
                    passwordFileContents.writeToFile(passwordFilePath)
                }

                // Now build the configuration
                TimberBreeze.i("[VPN MODULE] - Loading configuration")
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_get_config)
                currentState = IVpnStateListener.STATE_CONNECTING

                // Merge configuration files
                val baseConfiguration = getBaseConfigurationAttachment().attachment
                // The auth rows come after the base and additional rows in the final
                // configuration.
                val configuration = baseConfiguration + authAttachment.attachment

                // Only the base part is logged; the auth part may hold a private key
                TimberBreeze.d("Configuration: $baseConfiguration")

                // We need to write the configuration file to the disk
                val filePath = VPNLaunchHelper.getConfigFilePath(context)
                // The config is written to the path from VPNLaunchHelper, where the started
                // OpenVPN process reads it.
                configuration.writeToFile(filePath)
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_connecting)

                TimberBreeze.i("[VPN MODULE] - Starting VPN Service")
                val vpnService = Intent(context, VPNModuleOpenVPNService::class.java)
                vpnService.action = "de.blinkt.openvpn.START_SERVICE" // Loads OpenVPN service
                // The bind is asynchronous. BIND_AUTO_CREATE creates the service if needed, and
                // the VPN is actually started in onServiceConnected.
                context.bindService(vpnService, this, Context.BIND_AUTO_CREATE)

                TimberBreeze.i("[VPN MODULE] - Registering broadcast")
                // The receiver is registered with LocalBroadcastManager, so it only receives
                // broadcasts sent inside this process.
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(broadCastOnRevokeReceiver, IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"))
                TimberBreeze.i("[VPN MODULE] - Broadcast registered")

            } catch (e: IOException) {
                // Either file write can land here. For a password-file failure, neither the bind
                // nor the receiver registration has happened yet.
                TimberBreeze.e(e, "[VPN MODULE] - Failed to write config file.")
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected)
                currentState = IVpnStateListener.STATE_DISCONNECTED
            }
        } ?: run {
            TimberBreeze.i("[VPN MODULE] - Could not obtain authAttachment")
            vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected)
            currentState = IVpnStateListener.STATE_DISCONNECTED
        }
    }

    /**
     * Disconnect the VPN
     */
    override fun disconnect() {
        // Listeners are removed first, so states the service emits while stopping are no longer
        // forwarded. The final DISCONNECTED is reported at the end of this method.
        TimberBreeze.i("[VPN MODULE] - OpenVPN disconnect")

        // Stop listener
        isListening = false
        // Stop pending requests
        pendingConnectionRequest = false

        // Stop the VPN connection for disable VPN
        openVPNServiceInternal?.let {
            try {
                it.stopVPN(false)
            } catch (e: RemoteException) {
                TimberBreeze.e(e, "[VPN MODULE] - Problem while disconnecting")
                VpnStatus.logException(e)
            }

            // Runs only when a service handle existed, whether or not stopVPN threw.
            ProfileManager.setConntectedVpnProfileDisconnected(context)
            openVPNServiceInternal = null
        }

        // Disconnect service
        try {
            // unbindService throws IllegalArgumentException when nothing is bound, for example
            // after a no-network return or a failed file write. The catch turns that into a
            // warning.
            context.unbindService(this)
        } catch (e: IllegalArgumentException) {
            TimberBreeze.w("[VPN MODULE] - Service was not bound")
        }

        // Unregister receiver
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadCastOnRevokeReceiver)

        // Reported unconditionally, even if no connection was ever started.
        vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected)
        currentState = IVpnStateListener.STATE_DISCONNECTED
    }

    /**
     * Without a pending request, such as a binding that arrives after disconnect, this callback
     * does nothing beyond logging.
     */
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        TimberBreeze.i("[VPN MODULE] - On service connected")

        // Now we can do what we wanted to do =)
        if (pendingConnectionRequest) {
            TimberBreeze.i("[VPN MODULE] - Replacing profile")
            // Registers currentProfile with ProfileManager, passing it as both the profile to
            // replace and the replacement.
            ProfileManager.getInstance(context).replaceProfile(context, currentProfile, currentProfile)

            TimberBreeze.i("[VPN MODULE] - Changing profile state")
            ProfileManager.setConnectedVpnProfile(context, currentProfile)

            TimberBreeze.i("[VPN MODULE] - Setting notification to VPN service")
            // The binder is viewed as the notification interface. The internal service interface
            // kept for disconnect is obtained through it.
            val notificationService = IOpenVPNServiceInternalNotification.Stub.asInterface(binder)
            try {
                openVPNServiceInternal = notificationService.asOpenVPNServiceInternal()

                // Setting the notification
                notificationService.setServiceNotification(this.foregroundNotification.notificationId, this.foregroundNotification.notification)
            } catch (e: RemoteException) {
                // After a RemoteException the state is reported as disconnected, but execution
                // still continues to the start call below.
                TimberBreeze.e(e, "[VPN MODULE] - Problem while setting the notification")
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected)
                currentState = IVpnStateListener.STATE_DISCONNECTED
            }

            TimberBreeze.i("[VPN MODULE] - Running vpn service")
            // From API 26 on, a background app has to use startForegroundService, and the started
            // service must then call startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(getStartVpnServiceIntent())
            } else {
                context.startService(getStartVpnServiceIntent())
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        TimberBreeze.i("IOpenVPNServiceInternal binding disconnected")
        // Drops the binding to the service that went away. disconnect later tolerates the
        // resulting not-bound state through its catch.
        context.unbindService(this) // Removes binding to destroyed service
    }
}

/**
 * Created under cacheDir by passwordFilePath.
 */
private const val PASSWORD_FILE = "password.conf"

/**
 * Created under cacheDir by socketFilePath and named in the management row.
 */
private const val SOCKET_FILE = "mgmtsocket"

// The TLS cipher list for the control channel
private const val TLS_CIPHER = "TLS-DHE-RSA-WITH-AES-256-CBC-SHA:" +
        "DHC-DSS-AES256-SHA:" +
        "TLS-RSA-WITH-AES-256-CBC-SHA"
