/*
 * Holds an email and password for sign-up as one immutable value.
 */
package com.solrenex.ipvanish.domain.value.signup

data class SignUpForm(
    val email: String,
    val password: String,
)
