/*
 * Immutable value holding the user's email and whether it is alternative.
 */
package com.vallazo.application.value

data class UserConfiguration(
    val email: String,
    val isAlternativeEmail: Boolean
)
