package com.cyvano.vpn.sdk.features.create.domain.model

/**
 * The account that the API created, known by its identifier.
 */
data class BillingAccount(val userIdentifier: String)
