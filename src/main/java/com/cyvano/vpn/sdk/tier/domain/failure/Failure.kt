package com.cyvano.vpn.sdk.tier.domain.failure

// General failure.
open class Failure(message: String?) : Throwable(message)
