/*
 * Checks a BillingCredentials value in a fixed order and returns the first failing case as a
 * Result object, or Success. The blank checks run before the format check, so a blank username
 * never reaches the regex.
 */
package com.solrenex.ipvanish.domain.validator

import com.solrenex.ipvanish.domain.value.BillingCredentials

/**
 * Check billing credentials.
 * + not empty login
 * + not empty password
 * + not wrong username format (email)
 */
class BillingCredentialsValidator {

    fun validate(value: BillingCredentials): Result {
        return if (value.username.isBlank() && value.password.isBlank()) {
            Result.EmptyUsernameAndPassword
        } else if (value.username.isBlank()) {
            Result.EmptyUsername
        } else if (value.password.isBlank()) {
            Result.EmptyPassword
        } else if (!Regex("(?=^((?![@\\s]).){4,}$).*|^[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+$").matches(value.username)) {
            Result.InvalidUsernameFormat
        } else {
            Result.Success
        }
    }

    sealed class Result {
        object Success : Result()
        object EmptyUsername : Result()
        object EmptyPassword : Result()
        object EmptyUsernameAndPassword : Result()
        object InvalidUsernameFormat : Result()
    }
}
