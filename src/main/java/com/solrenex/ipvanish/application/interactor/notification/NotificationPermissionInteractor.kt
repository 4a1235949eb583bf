/*
 * Turns the gateway's boolean permission answer into a NotificationPermissionContract.Status, and
 * the gateway's errors pass through the returned Single unmapped.
 */
package com.solrenex.ipvanish.application.interactor.notification

import com.solrenex.ipvanish.data.gateway.notification.NotificationPermissionGateway
import io.reactivex.Single

class NotificationPermissionInteractor(
    private val notificationPermissionGateway: NotificationPermissionGateway
) : NotificationPermissionContract.Interactor {
    /**
     * true maps to PermissionGranted and false maps to PermissionNotGranted, so no other status
     * can come out.
     */
    private fun toPermissionStatus(granted: Boolean): NotificationPermissionContract.Status = if (granted) {
        NotificationPermissionContract.Status.PermissionGranted
    } else {
        NotificationPermissionContract.Status.PermissionNotGranted
    }

    override fun execute(): Single<NotificationPermissionContract.Status> =
        notificationPermissionGateway.isPermissionGranted().map(this::toPermissionStatus)
}
