package com.vallazo.notification.status.vpn.module.data.failure

import com.vallazo.notification.status.vpn.module.domain.failure.Failure

/**
 * Failure indicates that a given permission has not be granted
 */
class PermissionNotGrantedFailure(
    message: String = ""
) : Failure(message)
