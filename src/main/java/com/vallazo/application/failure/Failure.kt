/*
 * Base Throwable for application failures, with the EMPTY_MESSAGE default and a null cause.
 */
package com.vallazo.application.failure

open class Failure(message: String = EMPTY_MESSAGE, throwable: Throwable? = null) : Throwable(message, throwable)

private const val EMPTY_MESSAGE = ""
