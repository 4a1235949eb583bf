/*
 * Adapts the VPN SDK's port lookup to the domain settings gateway. For OpenVPN settings it asks
 * the SDK for port options that match the chosen transport protocol and scramble flag, then turns
 * the SDK callback into a Single. IKEv2 and WireGuard settings return an empty list at once,
 * without calling the SDK.
 */
package com.solrenex.ipvanish.data

import com.cyvano.vpn.sdk.IVpnSdk
import com.solrenex.ipvanish.data.extension.toSingle
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Single

class SdkExternalVpnSettingsGateway(
    private val vpnSdk: IVpnSdk
) : ExternalVpnSettingsGateway {

    override fun fetchAvailableVpnPorts(
        protocolSettings: ProtocolSettings
    ): Single<List<Int>> {

        return when (protocolSettings) {
            is ProtocolSettings.OpenVpn -> {

                // Each option in the SDK's result is flattened out and only its port kept, then
                // collected again in iteration order. Three options on ports 443, 1194 and 1194
                // give [443, 1194, 1194], with duplicates kept.
                vpnSdk
                    .fetchAvailableVpnPortOptions(
                        protocolSettings.internetProtocol.toSdkInternetProtocol(),
                        Protocol.OpenVpn.toSdkProtocol(),
                        protocolSettings.scramble
                    )
                    .toSingle()
                    .flattenAsObservable { it }
                    .map { it.port }
                    .toList()
            }
            is ProtocolSettings.IKEv2,
            is ProtocolSettings.WireGuard -> {

                // IKEV2 and WG protocols do not have ports to configure
                Single.just(emptyList())
            }
        }
    }
}
