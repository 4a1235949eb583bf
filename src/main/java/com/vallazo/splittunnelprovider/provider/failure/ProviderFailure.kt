/*
 * A Failure that requires an explicit message. It is open for more specific provider errors.
 */
package com.vallazo.splittunnelprovider.provider.failure

open class ProviderFailure(
    message: String
) : Failure(message)
