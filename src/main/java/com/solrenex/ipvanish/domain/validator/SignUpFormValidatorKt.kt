/*
 * Shares the minimum sign-up password length with SignUpFormValidator within the module.
 */
@file:JvmName("SignUpFormValidatorKt")

package com.solrenex.ipvanish.domain.validator

internal const val MIN_PASSWORD_SIZE = 8
