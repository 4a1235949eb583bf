/*
 * Wraps one flag in a data class, giving it a named type with value equality.
 */
package com.solrenex.ipvanish.domain.value.device

data class VpnStatusNotificationInfo(
    val isVpnStatusNotificationSupported: Boolean
)
