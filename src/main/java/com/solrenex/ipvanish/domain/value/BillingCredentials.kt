/*
 * Holds a username and password together as one immutable value with structural equality.
 */
package com.solrenex.ipvanish.domain.value

data class BillingCredentials(
    val username: String,
    val password: String
)
