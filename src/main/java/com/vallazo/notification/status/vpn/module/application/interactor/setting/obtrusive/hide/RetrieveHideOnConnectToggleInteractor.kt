/*
 * Reports whether hide-on-connect is in effect, meaning the indicator's visibility is hidden for
 * both VPN-connected states. It reads the visibility property for network-and-VPN-connected, then
 * for no-network-but-VPN-connected, and compares each result's first element with the hidden
 * value.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide

import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Single

class RetrieveHideOnConnectToggleInteractor(
    private val vpnStatusIndicatorConfigurationRepository: VpnStatusIndicatorConfigurationRepository
) : RetrieveHideOnConnectToggleContract.Interactor {
    override fun execute(): Single<Boolean> {

        // The result is true only when both lookups match this value; hidden for one state but
        // visible for the other gives false.
        val state = IndicatorConfigurationModelProperties.VisibilityIndicatorProperty.VisibilityState.HIDDEN

        // firstOrError keeps only the first combined result and signals an error if the chained
        // stream ends without one.
        return vpnStatusIndicatorConfigurationRepository.getVpnStatusIndicatorConfigurationProperty(
            IndicatorConfigurationModelProperties.VisibilityIndicatorProperty(),
            IndicatorConnectivityStatus.NetworkAndVpnConnected
        ).concatMap { visibilityForNetworkAndVpnConnected ->

            vpnStatusIndicatorConfigurationRepository.getVpnStatusIndicatorConfigurationProperty(
                IndicatorConfigurationModelProperties.VisibilityIndicatorProperty(),
                IndicatorConnectivityStatus.NoNetworkButConnectedToVpn
            ).map { visibilityForNoNetworkButConnectedToVpn ->
                visibilityForNoNetworkButConnectedToVpn.first == state.value && visibilityForNetworkAndVpnConnected.first == state.value
            }
        }.firstOrError()
    }
}
