@file:JvmName("FailureKt")

package com.solrenex.ipvanish.domain.failure

/**
 * Base values for failure classes so that they can be constructed without a required message.
 */

internal const val EMPTY_FAILURE_MESSAGE = ""
