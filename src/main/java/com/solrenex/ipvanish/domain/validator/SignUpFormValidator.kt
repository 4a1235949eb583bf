/*
 * Checks a SignUpForm in this order: email present, email format, password present, then password
 * length against MIN_PASSWORD_SIZE. It returns the first failure, or Success.
 */
package com.solrenex.ipvanish.domain.validator

import com.solrenex.ipvanish.domain.value.signup.SignUpForm

class SignUpFormValidator {

    fun validate(signUpForm: SignUpForm): Result {
        return if (signUpForm.email.isBlank()) {
            Result.EmptyEmail
        } else if (!Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matches(signUpForm.email)) {
            Result.InvalidEmailFormat
        } else if (signUpForm.password.isBlank()) {
            Result.EmptyPassword
        } else if (signUpForm.password.length < MIN_PASSWORD_SIZE) {
            Result.PasswordIsTooSmall
        } else {
            Result.Success
        }
    }

    sealed class Result {
        /**
         * Is correct form.
         */
        object Success : Result()

        object EmptyPassword : Result()

        object EmptyEmail : Result()

        object InvalidEmailFormat : Result()

        object PasswordIsTooSmall : Result()
    }
}
