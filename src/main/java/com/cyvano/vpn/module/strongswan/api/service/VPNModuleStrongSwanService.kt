/*
 * Holds the local-broadcast action and extra key that carry the VPN-revoked signal from
 * StrongSwanService to the state service.
 */
package com.cyvano.vpn.module.strongswan.api.service

const val BROADCAST_VPN_WRAPPER =
    "com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER"
const val BROADCAST_MESSAGE_VPN_REVOKED =
    "com.cyvano.vpn.module.strongswan.api.service.VPN_REVOKED"

private const val USE_BYOD = true
