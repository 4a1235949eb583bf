/*
 * Failure subtype built from a list of failures, using Failure's default message and cause.
 */
package com.vallazo.application.failure

open class MultipleFailure(failures: List<Failure>) : Failure()
