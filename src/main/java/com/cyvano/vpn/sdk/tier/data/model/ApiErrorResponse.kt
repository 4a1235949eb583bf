package com.cyvano.vpn.sdk.tier.data.model

/**
 * Mutable holder pairing a numeric error code with its reason text.
 */
class ApiErrorResponse(var code: Int, var reason: String)
