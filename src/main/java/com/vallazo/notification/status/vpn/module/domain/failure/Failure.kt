/*
 * Base Throwable for domain failures, with an optional message.
 */
package com.vallazo.notification.status.vpn.module.domain.failure

private const val EMPTY_MESSAGE = ""

open class Failure(message: String = EMPTY_MESSAGE): Throwable(message)
