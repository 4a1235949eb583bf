/*
 * Immutable username and password pair, compared by value as a data class.
 */
package com.solrenex.ipvanish.domain.value.signup

data class SignUpCredentials(
    val username: String,
    val password: String,
)
