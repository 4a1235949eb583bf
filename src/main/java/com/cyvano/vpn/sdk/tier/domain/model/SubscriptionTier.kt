/*
 * A tier bounded by time that carries its duration alongside its expiry.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

class SubscriptionTier(
    name: String,
    expireDate: Date,
    val duration: TimeIntervalValue): Tier(name, expireDate)
