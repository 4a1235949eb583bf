/*
 * Retry delays in milliseconds, applied before the second and third login attempts.
 */
@file:JvmName("LoginServiceKt")

package com.solrenex.ipvanish.domain.service.login

private const val FIRST_TRY_LOGIN_TIMEOUT = 1_500L
private const val SECOND_TRY_LOGIN_TIMEOUT = 3_000L

internal val LOGIN_TIMEOUTS =
    listOf(FIRST_TRY_LOGIN_TIMEOUT, SECOND_TRY_LOGIN_TIMEOUT)
