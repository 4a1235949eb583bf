/*
 * Flips the hide-on-connect setting. It reads the visibility stored for the
 * network-and-VPN-connected status and saves the opposite value for both that status and the
 * no-network-but-VPN status. It then asks the gateway to refresh the indicator and yields true
 * when the indicator is now hidden. Errors from saving or refreshing become a
 * SaveToggleHideOnConnectStateFailure; an error from the initial read passes through unmapped.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide

import com.vallazo.notification.status.vpn.module.data.util.onErrorMapThrowable
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.VisibilityIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Single

class ToggleHideOnConnectInteractor(
    private val vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
    private val vpnStatusIndicatorConfigurationRepository: VpnStatusIndicatorConfigurationRepository,
) : ToggleHideOnConnectContract.Interactor {

    override fun execute(): Single<Boolean> {
        return vpnStatusIndicatorConfigurationRepository.getVpnStatusIndicatorConfigurationProperty(
            VisibilityIndicatorProperty(),
            IndicatorConnectivityStatus.NetworkAndVpnConnected
        )
            .flatMapSingle {
                // Only the NetworkAndVpnConnected value decides the toggle, so any stored value
                // other than VISIBLE's leads to VISIBLE.
                val nextState = if (it.first == VisibilityIndicatorProperty.VisibilityState.VISIBLE.value) {
                    VisibilityIndicatorProperty.VisibilityState.HIDDEN
                } else {
                    VisibilityIndicatorProperty.VisibilityState.VISIBLE
                }
                // concatWith starts the second save only after the first completes, so a failed
                // first save skips the second and the error goes straight to the mapping below.
                vpnStatusIndicatorConfigurationRepository.setVpnStatusIndicatorConfiguration(
                    VisibilityIndicatorProperty(nextState.value),
                    IndicatorConnectivityStatus.NetworkAndVpnConnected
                ).concatWith(
                    vpnStatusIndicatorConfigurationRepository.setVpnStatusIndicatorConfiguration(
                        VisibilityIndicatorProperty(nextState.value),
                        IndicatorConnectivityStatus.NoNetworkButConnectedToVpn
                    )
                ).toSingle { nextState }
                    .flatMap {
                        // The refresh runs only after both saves succeed, so the indicator redraws
                        // from the new settings.
                        vpnStatusIndicatorCommandGateway.refreshStatusIndicator()
                            .toSingle { it == VisibilityIndicatorProperty.VisibilityState.HIDDEN }
                    }
                    .onErrorMapThrowable {
                        // The status names the attempted change: a failed switch to HIDDEN reports
                        // Enable, and a failed switch to VISIBLE reports Disable.
                        ToggleHideOnConnectContract.SaveToggleHideOnConnectStateFailure(
                            status = when (nextState) {
                                VisibilityIndicatorProperty.VisibilityState.VISIBLE -> ToggleHideOnConnectContract.SaveToggleHideOnConnectStateFailure.HideOnConnectState.Disable
                                VisibilityIndicatorProperty.VisibilityState.HIDDEN -> ToggleHideOnConnectContract.SaveToggleHideOnConnectStateFailure.HideOnConnectState.Enable
                            },
                        )
                    }
            }
            .firstOrError()
    }
}
