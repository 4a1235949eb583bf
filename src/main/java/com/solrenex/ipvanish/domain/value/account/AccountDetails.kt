/*
 * Bundles an account's email, status, type, Long renewalDate and nullable brazeId into one value.
 */
package com.solrenex.ipvanish.domain.value.account

data class AccountDetails(
    val email: String,
    val status: AccountStatus,
    val type: AccountType,
    val renewalDate: Long,
    val brazeId: String?
)
