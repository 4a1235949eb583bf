/*
 * Wraps an integer port number and tags it as either normal or scramble.
 */
package com.solrenex.ipvanish.domain.value.settings

sealed class OpenVpnPort {
    data class Normal(val value: Int) : OpenVpnPort()
    data class Scramble(val value: Int) : OpenVpnPort()
}
