/*
 * A Failure built from a list of failures, carrying the default message.
 */
package com.vallazo.splittunnelprovider.provider.failure

open class MultipleFailure(
    failures: List<Failure>
) : Failure()
