package com.cyvano.vpn.sdk.features.create.domain.model

/**
 * Where accounts are created and the key that signs each request body. The base URL must end in
 * "/", as Retrofit requires.
 */
data class AccountCreationConfiguration(
    val baseUrl: String = "https://account.vpnservice.example/",
    val apiKey: String = ""
)
