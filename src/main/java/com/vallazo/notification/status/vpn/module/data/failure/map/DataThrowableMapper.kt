/*
 * Translates any Throwable into the domain Failure hierarchy: a SecurityException becomes
 * PermissionNotGrantedFailure, any other non-Failure becomes UnknownErrorException, and an
 * existing Failure is returned unchanged. A null message falls back to EMPTY_FAILURE_MESSAGE.
 */
package com.vallazo.notification.status.vpn.module.data.failure.map

import com.vallazo.notification.status.vpn.module.data.failure.PermissionNotGrantedFailure
import com.vallazo.notification.status.vpn.module.data.failure.UnknownErrorException
import com.vallazo.notification.status.vpn.module.domain.failure.Failure

/**
 * @description Maps business failures in the <data> domain gateway to <domain> failures
 */
private const val EMPTY_FAILURE_MESSAGE = ""

open class DataThrowableMapper : ThrowableMapper {
    override fun mapThrowable(throwable: Throwable): Throwable {
        return when {
            // Checked first, so a SecurityException always becomes PermissionNotGrantedFailure
            // whatever the later branches would do with it.
            throwable is SecurityException -> PermissionNotGrantedFailure(throwable.message ?: EMPTY_FAILURE_MESSAGE)
            throwable !is Failure -> UnknownErrorException(throwable.message ?: EMPTY_FAILURE_MESSAGE)
            else -> {
                throwable
            }
        }
    }
}
