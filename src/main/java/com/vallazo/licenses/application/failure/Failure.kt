/*
 * Base throwable for application failures, with an empty message by default.
 */
package com.vallazo.licenses.application.failure

private const val EMPTY_MESSAGE = ""

open class Failure(message: String = EMPTY_MESSAGE) : Throwable(message)
