/*
 * Checks whether a user-entered split-tunnel address is a numeric IP or a domain name, using the
 * platform parser from Android Q onward and regex patterns before that.
 */
package com.solrenex.ipvanish.data.gateway.tunneling

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns

class DefaultSplitTunnelAddressGateway : SplitTunnelAddressGateway {

    /**
     * isNumericAddress accepts IPv4 and IPv6 literals, while the older fallback pattern covers
     * IPv4 only.
     */
    override fun checkIpAddressFormat(url: String): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        InetAddresses.isNumericAddress(url)
    } else {
        Patterns.IP_ADDRESS.matcher(url).matches()
    }

    override fun checkWebAddressFormat(url: String): Boolean = Patterns.DOMAIN_NAME.matcher(url).matches()
}
