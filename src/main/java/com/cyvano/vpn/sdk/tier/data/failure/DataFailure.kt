/*
 * Open base for data-layer failures that passes an optional message up to Failure.
 */
package com.cyvano.vpn.sdk.tier.data.failure

import com.cyvano.vpn.sdk.tier.domain.failure.Failure

open class DataFailure(message: String?) : Failure(message)
