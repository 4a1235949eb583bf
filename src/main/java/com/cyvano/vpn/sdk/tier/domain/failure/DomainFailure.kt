package com.cyvano.vpn.sdk.tier.domain.failure

// Represents a failure in the domain.
open class DomainFailure : Failure {

    /**
     * Message may be null, passed straight to Throwable.
     */
    constructor (message: String?) : super(message)
}
