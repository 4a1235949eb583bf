/*
 * Builds an OpenVPN profile from a bundled configuration template and CA certificate, then starts
 * it through a bound VPN service. connect() fills the template, merges the caller's attachment and
 * stores the profile in ProfileManager. It then binds the service, and onServiceConnected() starts
 * OpenVPN with that profile. Progress flows back through listeners registered with VpnStatus,
 * which forward state, byte counts and log lines to the IVpnStateManager. connect(), disconnect()
 * and the service callbacks share pendingConnectionRequest, currentVpnProfileName, isBound and
 * openVPNServiceInternal, so connect() must set the profile name and pending flag before binding.
 * A revoke broadcast or disconnect() tears everything down again.
 */
package com.cyvano.vpn.module.openvpn.api.connection;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.module.common.api.IVpnConnection;
import com.cyvano.vpn.module.common.api.IVpnStateListener;
import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;
import com.cyvano.vpn.module.common.api.io.RawStringLoader;
import com.cyvano.vpn.module.common.api.log.VpnLog;
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment;
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption;
import com.cyvano.vpn.module.openvpn.api.profile.LegacyOpenVpnProfile;
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;

import de.blinkt.openvpn.R;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification;
import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

/**
 * Allows you to create a new VPN connection
 */
public class OpenVpnLegacyConnection implements IVpnConnection {

    @NonNull
    private final Context context;

    /**
     * Set by connect() just before binding and cleared first thing in disconnect().
     * onServiceConnected() only starts OpenVPN while it is true, so a bind that completes after
     * disconnect() does nothing. It is volatile because the service callback runs on the main
     * thread while connect() runs on a worker thread.
     */
    private volatile boolean pendingConnectionRequest = false;

    @NonNull
    private final IVpnStateManager vpnStateManager;

    @NonNull
    private final INetworkStateProvider networkStateProvider;

    @NonNull
    private final ICredentialsAuthentication vpnAuthentication;

    @NonNull
    private final IOpenVpnEncryption openVpnEncryption;

    /**
     * The protocol, hostname and ip fields are substituted into the placeholders of the
     * configuration template on every connect().
     */
    @NonNull
    private final String protocol;

    @NonNull
    private final String hostname;

    @NonNull
    private final String ip;

    @NonNull
    private final INotificationConfiguration notificationConfiguration;

    @NonNull
    private final ConfigurationAttachment attachment;

    /**
     * Registered with VpnStatus both as state listener and as byte count listener, and removed
     * again in disconnect().
     */
    @NonNull
    private final VpnStateListener vpnStateListener;

    @NonNull
    private final OpenVpnLogListener vpnLogListener;

    /**
     * The same instance is passed to bindService() and unbindService(). Android matches the
     * binding by this object.
     */
    @NonNull
    private final ServiceConnection serviceConnection;

    /**
     * Received in onServiceConnected() and used by disconnect() to stop the VPN. It stays null
     * until the service has connected and is reset to null after each disconnect().
     */
    private IOpenVPNServiceInternal openVPNServiceInternal;

    /**
     * Name of the profile that connect() last added to ProfileManager. onServiceConnected() looks
     * the profile up again by this name.
     */
    private String currentVpnProfileName;

    /**
     * True while serviceConnection is bound, so it is unbound at most once.
     */
    private volatile boolean isBound;

    /**
     * Keeps the VpnStatus listeners from being added twice across repeated connect() calls, and
     * from being removed when they were never added.
     */
    private volatile boolean isListening;

    /**
     * The local LAN flag and the split tunnel app list are handed to the profile builder on each
     * connect(), together with shouldOverrideMobileMtu.
     */
    private boolean isLocalLanEnabled;
    private List<String> splitTunnelApps;

    /**
     * Registered with LocalBroadcastManager in connect() for the BROADCAST_VPN_WRAPPER action. It
     * reacts only to intents carrying the VPN_REVOKED extra and ignores all others on that action.
     */
    private BroadcastReceiver broadCastOnRevokeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("de.blinkt.openvpn.core.VPN_REVOKED")) {
                notifyVpnPermissionRevoked();
            }
        }
    };

    private boolean shouldOverrideMobileMtu;

    /**
     * Acts only while connected or connecting, so a revoke that arrives after disconnect() is
     * ignored. It first posts the optional revoke notification, then runs the normal disconnect()
     * teardown.
     */
    private void notifyVpnPermissionRevoked() {
        if (getCurrentState() == IVpnStateListener.STATE_CONNECTED || getCurrentState() == IVpnStateListener.STATE_CONNECTING) {
            TimberBreeze.INSTANCE.w("VPN permission revoked");

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (vpnRevokedNotification != null) {
                notificationManager
                        .notify(vpnRevokedNotification.getNotificationId(), vpnRevokedNotification.getNotification());
            } else {
                TimberBreeze.INSTANCE.i("No notification provided");
            }

            disconnect();
        }
    }

    /**
     * Optional. When null, a revoke is only logged before disconnecting.
     */
    @Nullable
    private final INotificationConfiguration vpnRevokedNotification;

    /**
     * Falls back to an empty string when the resource cannot be read. connect() then goes on and
     * builds the profile with that empty certificate instead of failing.
     */
    @NonNull
    @WorkerThread
    private String loadCertificate() {
        String certificate;
        try {
            certificate = loadCertificateFromDisk();
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e("Failed to load certificate from disk.");
            certificate = "";
        }

        return certificate;
    }

    @NonNull
    @WorkerThread
    public String loadCertificateFromNetwork() throws IOException {
        throw new NotImplementedError("Not implemented");
    }

    /**
     * Reads the CA certificate bundled as a raw resource.
     */
    @NonNull
    @WorkerThread
    private String loadCertificateFromDisk() throws IOException {
        return new RawStringLoader(context, R.raw.vpn_api_ca_app).load();
    }

    /**
     * Fills the template first and then merges the caller's attachment into it, and returns the
     * combined text. On an IOException the builder stays empty and an empty configuration is
     * returned.
     */
    @NonNull
    @WorkerThread
    private String loadConfiguration() {
        StringBuilder builder = new StringBuilder();
        try {
            String configuration = loadConfigurationFromDisk();
            OpenVpnConfigurationAttachment newAttachment = new OpenVpnConfigurationAttachment();
            newAttachment.addConfiguration(configuration);
            newAttachment.mergeAttachment(attachment);
            builder.append(newAttachment.getAttachment());
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to load configuration from network.");
        }

        return builder.toString();
    }

    @NonNull
    @WorkerThread
    public String loadConfigurationFromNetwork() throws IOException {
        throw new IOException("Not implemented");
    }

    /**
     * Each placeholder is swapped for its field value, and the port is written in decimal (port
     * 1194 makes <PORTPLACEHOLDER> become "1194"). replaceAll() reads its second argument as a
     * replacement pattern, so a backslash or dollar sign in a value is given special meaning.
     */
    @NonNull
    @WorkerThread
    private String loadConfigurationFromDisk() throws IOException {
        return new RawStringLoader(context, R.raw.vpn_api_default_config_ovpn).load()
                .replaceAll("<PROTOPLACEHOLDER>", protocol)
                .replaceAll("<IPPLACEHOLDER>", ip)
                .replaceAll("<SERVERPLACEHOLDER>", hostname)
                .replaceAll("<PORTPLACEHOLDER>", Integer.toString(openVpnEncryption.getPort()))
                .replaceAll("<CIPHERPLACEHOLDER>", openVpnEncryption.getCipher());
    }

    /**
     * Synchronized with disconnect(), so a teardown cannot interleave with a half-finished setup.
     */
    @WorkerThread
    @Override
    public synchronized void connect() {

        if (!isListening) {
            VpnStatus.addStateListener(vpnStateListener);
            VpnStatus.addByteCountListener(vpnStateListener);
            VpnStatus.addLogListener(vpnLogListener);
            isListening = true;
        }

        // With no network it reports an error state and returns without binding, so isBound stays
        // false and disconnect() will skip the unbind.
        if (networkStateProvider.getSimplifiedNetworkState() == INetworkStateProvider.NETWORK_DISCONNECTED) {
            vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED_ERROR, R.string.vpn_api_state_no_network);
            setCurrentState(IVpnStateListener.STATE_DISCONNECTED_ERROR);
        } else {
            try {
                // The state stays CONNECTING through all three steps. Only the detail string
                // changes, from fetching the configuration to fetching the certificate to
                // connecting.
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_get_config);
                setCurrentState(IVpnStateListener.STATE_CONNECTING);
                String configuration = loadConfiguration();

                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_get_cert);
                setCurrentState(IVpnStateListener.STATE_CONNECTING);
                String certificate = loadCertificate();

                TimberBreeze timber = TimberBreeze.INSTANCE;
                timber.i("Configuration:\n%s", configuration);
                timber.d("Certificate:\n%s", certificate);
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_CONNECTING, R.string.vpn_api_state_connecting);
                setCurrentState(IVpnStateListener.STATE_CONNECTING);

                // The profile is built from the package name, the merged configuration, the
                // certificate and the current credentials, plus the split tunnel, local LAN and
                // MTU options.
                LegacyOpenVpnProfile.Builder profileBuilder =
                        new LegacyOpenVpnProfile.Builder(context.getPackageName(), configuration, certificate,
                                vpnAuthentication.getUsername(), vpnAuthentication.getPassword());
                VpnProfile profile = profileBuilder.setSplitTunnelApps(splitTunnelApps)
                        .setIsLocalLanAllowed(isLocalLanEnabled)
                        .setShouldOverrideMobileMtu(shouldOverrideMobileMtu)
                        .build();

                // Any stored profile with the same name is removed first, so ProfileManager keeps
                // only the profile from this connect().
                ProfileManager profileManager = ProfileManager.getInstance(context);
                VpnProfile previousProfile = profileManager.getProfileByName(profile.mName);
                if (previousProfile != null) {
                    profileManager.removeProfile(context, previousProfile);
                }

                profileManager.addProfile(profile);

                // Both values must be set before bindService(), because onServiceConnected() reads
                // them as soon as the binding completes.
                currentVpnProfileName = profile.mName;
                pendingConnectionRequest = true;

                // BIND_AUTO_CREATE creates the service if it is not running. OpenVPN itself is
                // only started later, in onServiceConnected().
                Intent connectionIntent = new Intent(context, VPNModuleOpenVPNService.class);
                connectionIntent.setAction("de.blinkt.openvpn.START_SERVICE");
                context.bindService(connectionIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                isBound = true;

                // Listens for the revoke broadcast while this connection is active. disconnect()
                // unregisters it again.
                LocalBroadcastManager.getInstance(context)
                        .registerReceiver(broadCastOnRevokeReceiver,
                                new IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"));
            } catch (Exception e) {
                // Any failure while building the profile, storing it or binding ends in a plain
                // DISCONNECTED state rather than DISCONNECTED_ERROR.
                TimberBreeze.INSTANCE.e(e, "Failed to connect OpenVPN");
                vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected);
                setCurrentState(IVpnStateListener.STATE_DISCONNECTED);
            }
        }
    }

    /**
     * Clears the pending flag before anything else, so a service bind that is still in flight will
     * not start OpenVPN. It reports DISCONNECTED whatever the earlier state was, and only then
     * removes the listeners.
     */
    @Override
    public synchronized void disconnect() {
        pendingConnectionRequest = false;
        TimberBreeze.INSTANCE.d("Disconnected is called");
        vpnStateManager.notifyStateChange(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_api_state_disconnected);
        setCurrentState(IVpnStateListener.STATE_DISCONNECTED);

        if (isListening) {
            VpnStatus.removeStateListener(vpnStateListener);
            VpnStatus.removeByteCountListener(vpnStateListener);
            VpnStatus.removeLogListener(vpnLogListener);
            isListening = false;
        }

        // The VPN can only be stopped once the service binder has arrived. Before that there is
        // nothing to stop.
        if (openVPNServiceInternal != null) {
            try {
                openVPNServiceInternal.stopVPN(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }

            // Marks the stored connected profile as disconnected in ProfileManager.
            ProfileManager.setConntectedVpnProfileDisconnected(context);
            openVPNServiceInternal = null;
        }
        // Skipped when connect never bound (for example no network or an early failure);
        // unbindService throws IllegalArgumentException for a connection that is not bound.
        if (isBound) {
            isBound = false;
            context.unbindService(serviceConnection);
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadCastOnRevokeReceiver);
    }

    /**
     * Only reachable through Builder. Each instance creates its own listeners and its own service
     * connection.
     */
    private OpenVpnLegacyConnection(@NonNull Context context, @NonNull IVpnStateManager vpnStateManager,
                                    @NonNull INetworkStateProvider networkStateProvider, @NonNull
                                            ICredentialsAuthentication vpnAuthentication,
                                    @NonNull IOpenVpnEncryption openVpnEncryption,
                                    @Protocol @NonNull String protocol, @NonNull String hostname,
                                    @NonNull String ip, @NonNull INotificationConfiguration notificationConfiguration,
                                    @NonNull ConfigurationAttachment attachment, boolean isLocalLanEnabled,
                                    @NonNull List<String> splitTunnelApps, boolean shouldOverrideMobileMtu,
                                    @Nullable INotificationConfiguration vpnRevokedNotification) {
        this.context = context;
        this.vpnStateManager = vpnStateManager;
        this.networkStateProvider = networkStateProvider;
        this.vpnAuthentication = vpnAuthentication;
        this.openVpnEncryption = openVpnEncryption;
        this.protocol = protocol;
        this.hostname = hostname;
        this.ip = ip;
        this.notificationConfiguration = notificationConfiguration;
        this.attachment = attachment;
        this.vpnStateListener = new VpnStateListener(vpnStateManager);
        this.vpnLogListener = new OpenVpnLogListener();
        this.serviceConnection = new OpenVpnServiceConnection();
        this.isLocalLanEnabled = isLocalLanEnabled;
        this.splitTunnelApps = splitTunnelApps;
        this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    /**
     * Written by connect() and disconnect() and read by getCurrentState() and by the revoke
     * handling. It holds the int default until one of those first sets it.
     */
    private volatile int currentState;

    private void setCurrentState(int state) {
        currentState = state;
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    /**
     * Required collaborators go into the constructor. Optional settings default to local LAN off,
     * an empty split tunnel list, no MTU override and no revoke notification.
     */
    public static class Builder {

        private Context context;

        private IVpnStateManager vpnStateManager;

        private INetworkStateProvider networkStateProvider;

        private ICredentialsAuthentication vpnAuthentication;

        private IOpenVpnEncryption openVpnEncryption;

        @Protocol
        private String protocol;

        private String hostname;

        private String ip;

        private INotificationConfiguration notificationConfiguration;
        private INotificationConfiguration vpnRevokedNotification;

        private ConfigurationAttachment attachment;

        private boolean isLocalLanEnabled = false;

        private List<String> splitTunnelApps = new ArrayList<>(0);

        private boolean shouldOverrideMobileMtu = false;

        public Builder(@NonNull Context context, @NonNull IVpnStateManager vpnStateManager,
                       @NonNull INetworkStateProvider networkStateProvider, @NonNull
                               ICredentialsAuthentication vpnAuthentication, @NonNull
                               IOpenVpnEncryption openVpnEncryption, @Protocol @NonNull String protocol,
                       @NonNull String hostname, @NonNull String ip,
                       @NonNull INotificationConfiguration notificationConfiguration,
                       @NonNull ConfigurationAttachment attachment) {
            this.context = context;
            this.vpnStateManager = vpnStateManager;
            this.networkStateProvider = networkStateProvider;
            this.vpnAuthentication = vpnAuthentication;
            this.openVpnEncryption = openVpnEncryption;
            this.protocol = protocol;
            this.hostname = hostname;
            this.ip = ip;
            this.notificationConfiguration = notificationConfiguration;
            this.attachment = attachment;
        }

        /**
         * Passes the split tunnel list reference unchanged into the connection.
         */
        public OpenVpnLegacyConnection build() {
            return new OpenVpnLegacyConnection(context, vpnStateManager, networkStateProvider, vpnAuthentication,
                    openVpnEncryption, protocol, hostname, ip, notificationConfiguration, attachment, isLocalLanEnabled,
                    splitTunnelApps, shouldOverrideMobileMtu, vpnRevokedNotification);
        }

        public Builder setIsLocalLanAllowed(boolean isLocalLanEnabled) {
            this.isLocalLanEnabled = isLocalLanEnabled;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        public Builder setVpnRevokedNotification(INotificationConfiguration vpnRevokedNotification) {
            this.vpnRevokedNotification = vpnRevokedNotification;
            return this;
        }
    }

    /**
     * Turns each log item into text, resolving it against the outer context, and forwards it to
     * the state manager.
     */
    public class OpenVpnLogListener implements VpnStatus.LogListener {

        private OpenVpnLogListener() {
        }

        @Override
        public void newLog(LogItem logItem) {
            VpnLog vpnLog = new VpnLog(logItem.getString(context));
            vpnStateManager.notifyVpnLog(vpnLog);
        }
    }

    public class OpenVpnServiceConnection implements ServiceConnection {

        private OpenVpnServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // When disconnect() has already cleared the flag, the binding is left idle and no VPN
            // is started.
            if (pendingConnectionRequest) {
                IOpenVPNServiceInternalNotification notification =
                        IOpenVPNServiceInternalNotification.Stub.asInterface(service);

                try {
                    // If this call fails, openVPNServiceInternal keeps its previous value.
                    // disconnect() then has no handle to stop the VPN.
                    openVPNServiceInternal = notification.asOpenVPNServiceInternal();
                } catch (RemoteException e) {
                    TimberBreeze.INSTANCE.e(e);
                }

                try {
                    // Hands the caller's notification to the service to show while it runs.
                    notification.setServiceNotification(notificationConfiguration.getNotificationId(),
                            notificationConfiguration.getNotification());
                } catch (RemoteException e) {
                    TimberBreeze.INSTANCE.e(e);
                }

                // Uses the name saved in connect(). If that profile is no longer stored, nothing
                // is started.
                ProfileManager profileManager = ProfileManager.getInstance(context);
                VpnProfile profile = profileManager.getProfileByName(currentVpnProfileName);
                if (profile != null) {
                    ProfileManager.setConnectedVpnProfile(context, profile);
                    VPNLaunchHelper.startOpenVpn(profile, context);
                }
            }
        }

        /**
         * Synchronized on the outer connection so that it and disconnect() do not both unbind.
         * Whichever runs first clears isBound.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            TimberBreeze.INSTANCE.i("IOpenVPNServiceInternal binding disconnected");
            synchronized (OpenVpnLegacyConnection.this) {
                if (isBound) {
                    isBound = false;
                    context.unbindService(this);
                }
            }
        }
    }
}
