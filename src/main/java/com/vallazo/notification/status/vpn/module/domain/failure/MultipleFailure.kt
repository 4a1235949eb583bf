/*
 * Failure that takes a list of other failures under one throwable.
 */
package com.vallazo.notification.status.vpn.module.domain.failure

internal open class MultipleFailure(failures: List<Failure>): Failure()
