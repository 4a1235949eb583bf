/*
 * Wraps a string that must be a numeric IPv4 or IPv6 address; blank or invalid input makes
 * construction throw IllegalArgumentException through require.
 */
package com.cyvano.vpn.core.connection

import android.net.InetAddresses
import android.os.Build
import java.net.InetAddress

class IpAddress(val address: String) {
    init {
        require(isValidNumericAddress()) { "IpAddress: Not a valid IPv4 or IPv6 address: $address" }
    }

    /**
     * On API 29 and above this uses InetAddresses.isNumericAddress; on older versions it accepts
     * any string for which InetAddress.getByName succeeds.
     */
    private fun isValidNumericAddress(): Boolean {
        return address.isNotBlank() &&
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) InetAddresses.isNumericAddress(address)
                else isValidIpV4Address() || isValidIpV6Address()
    }

    override fun toString() = "IpAddress: $address"

    private fun isValidIpV4Address(): Boolean {
        return try {
            InetAddress.getByName(address)
            true
        } catch (ignored: Exception) {
            false
        }
    }

    private fun isValidIpV6Address(): Boolean {
        return try {
            InetAddress.getByName(address)
            true
        } catch (ignored: Exception) {
            false
        }
    }
}
