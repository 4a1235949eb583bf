package com.cyvano.vpn.sdk.model

/**
 * Simple data class that represents the logged in account
 */
data class VpnAccountInfo(
    val accountEmail: String,
    val accountStatus: Int,
    val accountType: Int,
    val isRememberMe: Boolean,
    val subscriptionEnd: Long,
    val uid: String?,
    val brazeId: String?
)
