/*
 * Carries either a changed public IP as a string or an Error without data.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

sealed class PublicIpEvent {
    data class PublicIpChanged(val publicIp: String) : PublicIpEvent()
    object Error : PublicIpEvent()
}
