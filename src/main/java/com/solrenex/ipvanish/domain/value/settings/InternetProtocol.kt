/*
 * Names the transport choice, UDP or TCP, as two singleton cases.
 */
package com.solrenex.ipvanish.domain.value.settings

sealed class InternetProtocol {
    object UDP : InternetProtocol()
    object TCP : InternetProtocol()
}
