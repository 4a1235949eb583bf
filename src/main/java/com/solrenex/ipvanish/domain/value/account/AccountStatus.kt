/*
 * Gives each of three account states a distinct integer code, read through value.
 */
package com.solrenex.ipvanish.domain.value.account

private const val ACCOUNT_STATUS_UNKNOWN = -1
private const val ACCOUNT_STATUS_ACTIVE = 0
private const val ACCOUNT_STATUS_EXPIRED = 1

/**
 * Sealed, so a when over the three objects can be exhaustive without an else branch.
 */
sealed class AccountStatus(val value: Int) {

    object Unknown : AccountStatus(ACCOUNT_STATUS_UNKNOWN)
    object Active  : AccountStatus(ACCOUNT_STATUS_ACTIVE)
    object Expired : AccountStatus(ACCOUNT_STATUS_EXPIRED)
}
