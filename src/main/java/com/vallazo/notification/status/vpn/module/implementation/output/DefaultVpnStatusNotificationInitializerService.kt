/*
 * Restores the status indicator from the stored toggle, lowering the toggle when overlay drawing
 * is not allowed and starting the notification task only when it is.
 */
package com.vallazo.notification.status.vpn.module.implementation.output

import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository

import io.reactivex.Completable

class DefaultVpnStatusNotificationInitializerService
constructor(
    private val generalSettingsRepository: GeneralSettingsRepository,
    private val serviceCommandGateway: VpnStatusIndicatorCommandGateway
) : VpnStatusNotificationInitializerContract.Service {

    // Example: stored true with canDrawOverlays false saves false and starts nothing, so later
    // calls skip all work; stored false completes at once without touching storage or the gateway.
    // Repository or gateway errors end the returned Completable.
    override fun initializeToStoredState(canDrawOverlays:Boolean): Completable {
        return generalSettingsRepository
            .retrieveStatusIndicatorToggle()
            .flatMapCompletable { toggleState ->
                if (toggleState) {
                    generalSettingsRepository
                        .saveStatusIndicatorToggle(canDrawOverlays)
                        .andThen(Completable.defer {
                            if (canDrawOverlays) {
                                serviceCommandGateway.startVpnNotificationTask()
                            } else {
                                Completable.complete()
                            }
                        })
                } else {
                    Completable.complete()
                }
            }
    }
}
