/*
 * Contract for asking whether the app may post notifications.
 */
package com.solrenex.ipvanish.data.gateway.notification

import io.reactivex.Single

interface NotificationPermissionGateway {
    fun isPermissionGranted(): Single<Boolean>
}
