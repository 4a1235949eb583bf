/*
 * Data failure with a fixed message for a network error during a call.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class NetworkErrorFailure : DataFailure(message = "Error Network Failure, check connection")
