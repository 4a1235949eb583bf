/*
 * Failure built from several failures, keeping the default base message.
 */
package com.vallazo.splittunnel.application.failure

open class MultipleFailure(failures: List<Failure>) : Failure()
