/*
 * A final Failure with the default message, for errors with no specific type.
 */
package com.vallazo.splittunnelprovider.provider.failure

class UnknownFailure : Failure()
