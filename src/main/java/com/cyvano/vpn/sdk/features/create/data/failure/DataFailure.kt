/*
 * Open base for data-layer failures that passes its message to Failure.
 */
package com.cyvano.vpn.sdk.features.create.data.failure

import com.cyvano.vpn.sdk.tier.domain.failure.Failure

open class DataFailure(
    message: String?
): Failure(message)
