package com.vallazo.notification.status.vpn.module.domain.failure

/**
 * Failure subtype with the default message, matched by type.
 */
internal class UnknownFailure: Failure()
