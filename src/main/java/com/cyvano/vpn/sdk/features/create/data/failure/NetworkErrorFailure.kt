/*
 * Data failure with a fixed message for connection errors during a call.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

class NetworkErrorFailure(
): DataFailure("Error Network Failure, check connection")
