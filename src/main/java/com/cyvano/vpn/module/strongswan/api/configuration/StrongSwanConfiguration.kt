/*
 * Builds a strongSwan library VpnProfile from the module's own profile. It then wraps that
 * profile, together with the context, state manager, network provider and both notification
 * configurations, in a new StrongSwanConnection. Each call creates a new VpnProfile and a new
 * connection.
 */
package com.cyvano.vpn.module.strongswan.api.configuration

import android.content.Context

import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.strongswan.api.connection.StrongSwanConnection
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnType

import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnType

data class StrongSwanConfiguration(
    private val vpnProfile: StrongSwanVpnProfile,
    private val notificationConfiguration: INotificationConfiguration,
    private val revokedNotification: INotificationConfiguration
) : IVpnConfiguration<StrongSwanConnection> {

    override fun createVpnConnection(
        context: Context,
        vpnStateManager: IVpnStateManager,
        networkStateProvider: INetworkStateProvider
    ): StrongSwanConnection {
        val notificationConfiguration = notificationConfiguration
        val revokedNotification = revokedNotification

        val profile = VpnProfile().apply {
            splitTunneling = 0x2
            dnsServers = vpnProfile.dns
            // The host name serves as both the display name and the gateway.
            name = vpnProfile.hostName
            gateway = vpnProfile.hostName
            username = vpnProfile.username
            password = vpnProfile.password
            certificateAlias = vpnProfile.certificateAlias
            userCertificateAlias = vpnProfile.userCertificateAlias
            remoteId = vpnProfile.remoteId
            localId = vpnProfile.localId
            mtu = vpnProfile.mtu
            port = vpnProfile.port
            // Apps in the selected list are kept out of the tunnel rather than routed into it.
            selectedAppsHandling = VpnProfile.SelectedAppsHandling.SELECTED_APPS_EXCLUDE
            // This when has no else branch, so adding a StrongSwanVpnType value stops compilation
            // until it gets a mapping here.
            vpnType = when (vpnProfile.vpnType) {
                StrongSwanVpnType.IKEV2_EAP -> VpnType.IKEV2_EAP
                StrongSwanVpnType.IKEV2_CERT -> VpnType.IKEV2_CERT
                StrongSwanVpnType.IKEV2_CERT_EAP -> VpnType.IKEV2_CERT_EAP
                StrongSwanVpnType.IKEV2_EAP_TLS -> VpnType.IKEV2_EAP_TLS
                StrongSwanVpnType.IKEV2_BYOD_EAP -> VpnType.IKEV2_BYOD_EAP
            }
            includedSubnets = vpnProfile.routes
            // These setters are called only for non-null lists, so a null leaves the profile's own
            // value unchanged.
            vpnProfile.splitTunneling?.let { setSelectedApps(it) }
            vpnProfile.domains?.let { setDomains(it) }
        }

        return StrongSwanConnection(
            context,
            vpnStateManager,
            networkStateProvider,
            notificationConfiguration,
            revokedNotification,
            profile
        )
    }
}
