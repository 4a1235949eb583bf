/*
 * Open Failure subclass that passes its message through, so data-layer failures can extend it.
 */
package com.vallazo.notification.status.vpn.module.data.failure

import com.vallazo.notification.status.vpn.module.domain.failure.Failure

open class DataFailure(
    message: String
) : Failure(message)
