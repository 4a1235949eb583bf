/*
 * Catch-all data failure whose message is optional; ERROR_CODE is zero.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

class UnknownErrorException(
    message: String? = null
): DataFailure(message) {
    companion object {
        const val ERROR_CODE = 0
    }
}
