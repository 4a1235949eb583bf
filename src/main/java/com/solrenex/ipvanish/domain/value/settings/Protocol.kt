/*
 * Lists the three tunnel protocols as singletons, so a when over them is exhaustive.
 */
package com.solrenex.ipvanish.domain.value.settings

sealed class Protocol {
    object OpenVpn: Protocol()
    object IKEv2: Protocol()
    object WireGuard: Protocol()
}
