package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.vpn.sdk.tier.data.failure.DataFailure
import com.cyvano.vpn.sdk.tier.data.failure.UnknownErrorException
import com.cyvano.vpn.sdk.tier.domain.failure.DomainFailure

/**
 * Base of the mapper chain: its result is always a DomainFailure, a DataFailure or an
 * UnknownErrorException.
 */
open class DataThrowableMapper : ThrowableMapper {

    override fun mapThrowable(throwable: Throwable): Throwable {
        return when (throwable) {
            is DomainFailure,
            is DataFailure -> {
                // Doesn't matter which case, these are safe to throw
                throwable
            }
            else -> {
                // Unknown case, safe to throw as a proper "DomainFailure" class, for domain layer.
                UnknownErrorException(throwable.message)
            }
        }
    }
}
