/*
 * Flips the stored status-indicator toggle and then starts or stops the VPN notification task to
 * match the new value. It reads the current flag, saves its negation, runs the matching gateway
 * command, and emits the new flag only after both the save and the command complete. An error at
 * each stage becomes its own contract failure, so a save failure stays distinct from a start or
 * stop failure.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.data.util.onErrorMapThrowable
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository

import io.reactivex.Single

class ToggleVpnStatusIndicatorInteractor(
    private val vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
    private val settingsRepository: GeneralSettingsRepository
) : ToggleStatusIndicatorContract.Interactor {
    override fun execute(): Single<Boolean> = settingsRepository.retrieveStatusIndicatorToggle()
        .flatMap {
            // The stored value is inverted here: a stored true yields false, which is saved and
            // then selects the stop branch.
            val newStatusIndicatorToggleState = !it
            settingsRepository
                .saveStatusIndicatorToggle(newStatusIndicatorToggleState)
                .toSingle { newStatusIndicatorToggleState }
                .onErrorMapThrowable {
                    // The failure records which state the save was trying to write: enable for
                    // true, disable for false.
                    ToggleStatusIndicatorContract.SaveVpnStatusIndicatorStateFailure(
                        status = if (newStatusIndicatorToggleState)
                            ToggleStatusIndicatorContract.SaveVpnStatusIndicatorStateFailure.IndicatorState.IndicatorEnable else
                            ToggleStatusIndicatorContract.SaveVpnStatusIndicatorStateFailure.IndicatorState.IndicatorDisable
                    )
                }
                .flatMap { isStatusIndicatorEnabled ->
                    if (isStatusIndicatorEnabled) {
                        // This command runs only after the save succeeded, so if it fails the new
                        // flag is already saved.
                        vpnStatusIndicatorCommandGateway.startVpnNotificationTask()
                            .onErrorMapThrowable {
                                ToggleStatusIndicatorContract.StartVpnNotificationTaskFailure()
                            }
                    } else {
                        vpnStatusIndicatorCommandGateway.stopVpnNotificationTask()
                            .onErrorMapThrowable {
                                ToggleStatusIndicatorContract.StopVpnNotificationTaskFailure()
                            }
                    }.toSingle { isStatusIndicatorEnabled }
                }
        }
}
