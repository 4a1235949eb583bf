/*
 * Base of the mapper chain: domain and data failures pass through unchanged, and any other
 * throwable becomes an UnknownErrorException carrying its message.
 */
package com.cyvano.vpn.sdk.features.create.data.failure.map

import com.cyvano.vpn.sdk.features.create.data.failure.DataFailure
import com.cyvano.vpn.sdk.features.create.data.failure.UnknownErrorException
import com.cyvano.vpn.sdk.tier.domain.failure.DomainFailure

open class DataThrowableMapper: ThrowableMapper {
    override fun mapThrowable(throwable: Throwable): Throwable = when (throwable) {
        is DomainFailure -> throwable
        is DataFailure -> throwable
        else -> UnknownErrorException(throwable.message)
    }
}
