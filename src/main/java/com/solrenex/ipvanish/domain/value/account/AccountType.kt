/*
 * Defines five account types as singletons, each carrying a distinct integer code in value.
 */
package com.solrenex.ipvanish.domain.value.account

/**
 * Codes run from -1 for Unknown up to 3 for Expired, each used once.
 */
private const val ACCOUNT_TYPE_UNKNOWN = -1
private const val ACCOUNT_TYPE_FREE    = 0
private const val ACCOUNT_TYPE_TRIAL   = 1
private const val ACCOUNT_TYPE_ACTIVE  = 2
private const val ACCOUNT_TYPE_EXPIRED = 3

/**
 * Sealed, so a when over AccountType covers all five objects without an else branch.
 */
sealed class AccountType(val value: Int) {

    object Unknown : AccountType(ACCOUNT_TYPE_UNKNOWN)
    object Free    : AccountType(ACCOUNT_TYPE_FREE)
    object Trial   : AccountType(ACCOUNT_TYPE_TRIAL)
    object Active  : AccountType(ACCOUNT_TYPE_ACTIVE)
    object Expired : AccountType(ACCOUNT_TYPE_EXPIRED)
}
