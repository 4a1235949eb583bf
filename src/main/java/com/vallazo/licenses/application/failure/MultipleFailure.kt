/*
 * Failure built from a list of failures, with an empty message.
 */
package com.vallazo.licenses.application.failure

open class MultipleFailure(failures: List<Failure>) : Failure()
