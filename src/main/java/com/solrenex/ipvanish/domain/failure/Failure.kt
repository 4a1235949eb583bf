package com.solrenex.ipvanish.domain.failure

/**
 * A base failure class that can indicate a domain failure.
 * @param message is the message of the failure. Defaults to [EMPTY_FAILURE_MESSAGE].
 * @param throwable is the original exception that triggered the failure. Optional.
 */
open class Failure(message: String = EMPTY_FAILURE_MESSAGE, throwable: Throwable? = null) :
    Throwable(message, throwable)
