package com.vallazo.notification.status.vpn.module.data.failure

import com.vallazo.notification.status.vpn.module.domain.failure.Failure

/**
 * Failure occurs when system service CONNECTIVITY_SERVICE is unavailable
 */
class ConnectivityServiceUnavailableFailure : Failure(
    "System Service CONNECTIVITY_SERVICE is unavailable"
)
