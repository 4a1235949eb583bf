/*
 * Data failure with a fixed message for when no network is available.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class NetworkNotAvailableFailure : DataFailure(message = "No network available, check connection")
