/*
 * Base error type of the provider: a Throwable with an optional message.
 */
package com.vallazo.splittunnelprovider.provider.failure

private const val EMPTY_MESSAGE = ""

open class Failure(message: String = EMPTY_MESSAGE) : Throwable(message)
