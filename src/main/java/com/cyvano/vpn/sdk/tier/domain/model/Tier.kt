/*
 * Holds the name and expiry date shared by every kind of tier.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

private const val EMPTY_NAME = ""

sealed class Tier(val name: String, val expireDate: Date)
