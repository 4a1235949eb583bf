/*
 * Emits, once, the VPN ports available for the given protocol settings.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Single

interface ExternalVpnSettingsGateway {

    fun fetchAvailableVpnPorts(protocolSettings: ProtocolSettings): Single<List<Int>>
}
