/*
 * Describes an OpenVPN legacy session: credentials, encryption, protocol, host name, IP address,
 * notifications, extra config rows, split-tunnel apps and two network flags. Callers fill a
 * Builder, whose constructor takes the six required values and whose setters override the
 * defaults. build() then passes all eleven values to the private constructor. createVpnConnection
 * hands them, unchanged, to a new OpenVpnLegacyConnection.Builder together with runtime
 * collaborators supplied per call, so this class keeps no connection state of its own.
 */
package com.cyvano.vpn.module.openvpn.api.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication;
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;
import com.cyvano.vpn.module.openvpn.api.connection.OpenVpnLegacyConnection;
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpenVpnLegacyConfiguration implements IVpnConfiguration<OpenVpnLegacyConnection> {

    @NonNull
    private final ICredentialsAuthentication vpnAuthentication;

    @NonNull
    private final IOpenVpnEncryption openVpnEncryption;

    @NonNull
    private final INotificationConfiguration notificationConfiguration;

    @NonNull
    private final String protocol;

    @NonNull
    private final String hostname;

    @NonNull
    private final String ipAddress;

    @NonNull
    private final ConfigurationAttachment attachment;

    /**
     * Held by reference as passed to the Builder, with no copy made, so later edits to the
     * caller's list are visible through this configuration.
     */
    private List<String> splitTunnelApps;
    private boolean isLocalLanEnabled;
    private boolean shouldOverrideMobileMtu;

    /**
     * Optional. It stays null when the Builder setter is never called, and it is forwarded as is
     * to the connection builder.
     */
    @Nullable
    private final INotificationConfiguration vpnRevokedNotification;

    @NotNull
    @Override
    public String toString() {
        return "OpenVpnLegacyConfiguration{"
          + "vpnAuthentication="
          + vpnAuthentication
          + ", openVpnEncryption="
          + openVpnEncryption
          + ", notificationConfiguration="
          + notificationConfiguration
          + ", protocol='"
          + protocol
          + '\''
          + ", hostname='"
          + hostname
          + '\''
          + ", ipAddress='"
          + ipAddress
          + '\''
          + ", attachment="
          + attachment
          + ", splitTunnelApps="
          + splitTunnelApps
          + ", isLocalLanEnabled="
          + isLocalLanEnabled
          + ", shouldOverrideMobileMtu="
          + shouldOverrideMobileMtu
          + '}';
    }

    /**
     * Only Builder.build() calls this. Values are stored without checks, so whatever the Builder
     * holds is exactly what the connection later receives.
     */
    private OpenVpnLegacyConfiguration(@NonNull ICredentialsAuthentication vpnAuthentication,
                                       @NonNull IOpenVpnEncryption openVpnEncryption,
                                       @NonNull String protocol,
                                       @NonNull String hostname,
                                       @NonNull String ipAddress,
                                       @NonNull INotificationConfiguration notificationConfiguration,
                                       @NonNull ConfigurationAttachment attachment,
                                       boolean isLocalLanEnabled,
                                       @NonNull List<String> splitTunnelApps,
                                       boolean shouldOverrideMobileMtu,
                                       INotificationConfiguration vpnRevokedNotification) {
        this.vpnAuthentication = vpnAuthentication;
        this.openVpnEncryption = openVpnEncryption;
        this.protocol = protocol;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.notificationConfiguration = notificationConfiguration;
        this.attachment = attachment;
        this.isLocalLanEnabled = isLocalLanEnabled;
        this.splitTunnelApps = splitTunnelApps;
        this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    @NonNull
    @Override
    public OpenVpnLegacyConnection createVpnConnection(@NonNull Context context,
                                                       @NonNull IVpnStateManager vpnStateManager,
                                                       @NonNull INetworkStateProvider networkStateProvider) {
        // Required values go to the connection builder's constructor and optional ones go through
        // its setters, with isLocalLanEnabled mapped onto setIsLocalLanAllowed. The context, state
        // manager and network provider come only from this call, not from stored state.
        return new OpenVpnLegacyConnection.Builder(context, vpnStateManager, networkStateProvider, vpnAuthentication, openVpnEncryption,
                protocol, hostname, ipAddress, notificationConfiguration, attachment)
                .setSplitTunnelApps(splitTunnelApps)
                .setIsLocalLanAllowed(isLocalLanEnabled)
                .setShouldOverrideMobileMtu(shouldOverrideMobileMtu)
                .setVpnRevokedNotification(vpnRevokedNotification)
                .build();
    }

    public static class Builder {
        private ICredentialsAuthentication vpnAuthentication;
        private IOpenVpnEncryption openVpnEncryption;
        private INotificationConfiguration notificationConfiguration;
        private String protocol;
        private String hostname;
        private String ip;
        /**
         * These defaults apply when the setters are skipped: an empty
         * OpenVpnConfigurationAttachment that renders as an empty string, an empty split-tunnel
         * list, LAN access and the mobile MTU override both off, and no revoked notification.
         */
        private ConfigurationAttachment attachment = new OpenVpnConfigurationAttachment();
        private List<String> splitTunnelApps = new ArrayList<>(0);
        private boolean isLocalLanAllowed = false;
        private boolean shouldOverrideMobileMtu = false;
        private INotificationConfiguration vpnRevokedNotification;

        /**
         * Takes the six values the configuration cannot default. They are stored without null
         * checks.
         */
        public Builder(@NonNull ICredentialsAuthentication vpnAuthentication,
                       @NonNull IOpenVpnEncryption openVpnEncryption,
                       @NonNull String protocol,
                       @NonNull String hostname,
                       @NonNull String ip,
                       @NonNull INotificationConfiguration notificationConfiguration) {
            this.vpnAuthentication = vpnAuthentication;
            this.openVpnEncryption = openVpnEncryption;
            this.protocol = protocol;
            this.hostname = hostname;
            this.ip = ip;
            this.notificationConfiguration = notificationConfiguration;
        }

        /**
         * May be called more than once. Each call creates a new configuration that shares the same
         * attachment and split-tunnel list objects.
         */
        public OpenVpnLegacyConfiguration build() {
            return new OpenVpnLegacyConfiguration(vpnAuthentication, openVpnEncryption, protocol, hostname, ip, notificationConfiguration, attachment, isLocalLanAllowed, splitTunnelApps, shouldOverrideMobileMtu, vpnRevokedNotification);
        }

        /**
         * Replaces the default OpenVPN attachment. Any ConfigurationAttachment subclass is
         * accepted, and its getAttachment output is what the connection receives.
         */
        public Builder setConfigurationAttachment(ConfigurationAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        /**
         * Ends up as isLocalLanEnabled in the built configuration.
         */
        public Builder setIsLocalLanAllowed(boolean isLocalLanAllowed) {
            this.isLocalLanAllowed = isLocalLanAllowed;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }


        /**
         * Passing null leaves the configuration without a revoked notification, the same as never
         * calling this.
         */
        public Builder setVpnRevokedNotification(INotificationConfiguration vpnRevokedNotification) {
            this.vpnRevokedNotification = vpnRevokedNotification;
            return this;
        }
    }
}
