/*
 * Signals either no network or a change carrying network details.
 */
package com.solrenex.ipvanish.domain.value.network

sealed class NetworkEvent {
    object NoNetwork : NetworkEvent()
    data class NetworkChange(val info: NetworkInfo): NetworkEvent()
}
