package com.vallazo.notification.status.vpn.module.data.failure

/**
 * Exception indicates that an error occurred with unknown reason
 */
class UnknownErrorException(
    message: String
) : DataFailure(message)
