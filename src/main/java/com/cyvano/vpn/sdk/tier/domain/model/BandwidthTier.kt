/*
 * A tier limited by data volume, with a refill date and usage.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

class BandwidthTier(
        name: String,
        expireDate: Date,
        val autoRefillAt: Date,
        val totalData: BandwidthValue,
        val dataUsed: BandwidthValue): Tier(name, expireDate)
