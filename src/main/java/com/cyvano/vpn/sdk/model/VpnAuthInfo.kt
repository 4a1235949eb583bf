package com.cyvano.vpn.sdk.model

/**
 * Simple data class that represents the stored authentication of the logged in account
 */
data class VpnAuthInfo(
    val accessToken: String?,
    val refreshToken: String,
    val accessExpireEpoch: Long,
    val subEndEpoch: Long,
    val accountUpdatedAt: Long,
    val vpnAuthUsername: String?,
    val vpnAuthPassword: String?
)
