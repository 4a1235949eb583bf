/*
 * Data failure with a fixed message for when no network is available.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

class NetworkNotAvailableFailure(
): DataFailure("No network available, check connection")
