/*
 * Data failure with an optional message; its companion holds an ERROR_CODE of zero.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class UnknownErrorException(message: String? = null) : DataFailure(message) {
    companion object {
        const val ERROR_CODE = 0
    }
}
