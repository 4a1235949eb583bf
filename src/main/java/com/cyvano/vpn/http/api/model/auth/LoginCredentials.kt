package com.cyvano.vpn.http.api.model.auth

/**
 * User name and password that a VPN connection authenticates with.
 */
data class LoginCredentials(val username: String, val password: String)
