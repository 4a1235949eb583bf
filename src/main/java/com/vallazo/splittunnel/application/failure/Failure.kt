/*
 * Base throwable failure whose message defaults to EMPTY_MESSAGE when omitted.
 */
package com.vallazo.splittunnel.application.failure

private const val EMPTY_MESSAGE = ""

open class Failure(message: String = EMPTY_MESSAGE) : Throwable(message)
