/*
 * Unknown failure built on the provider package's Failure type.
 */
package com.vallazo.splittunnel.application.failure

class UnknownFailure : com.vallazo.splittunnelprovider.provider.failure.Failure()
