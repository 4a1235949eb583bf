/*
 * The broadcast action and extra key that BackendVpnService.onRevoke sends through
 * LocalBroadcastManager.
 */
@file:JvmName("LocalWireGuardBackendKt")

package com.wireguard.android.segregation

const val BROADCAST_VPN_WRAPPER = "com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER"
const val BROADCAST_MESSAGE_VPN_REVOKED = "com.wireguard.android.backend.BROADCAST_MESSAGE_VPN_REVOKED"
