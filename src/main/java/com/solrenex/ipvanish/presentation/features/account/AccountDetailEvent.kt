/*
 * A closed set of account events in which only Success carries data, so a when over it needs no
 * else branch.
 */
package com.solrenex.ipvanish.presentation.features.account

import com.solrenex.ipvanish.domain.value.account.AccountDetails

sealed class AccountDetailEvent {
    data class Success(val account: AccountDetails) : AccountDetailEvent()
    object LogoutSuccessful : AccountDetailEvent()
    object LogoutFailure : AccountDetailEvent()
    object UnableToRetrieveAccountDetails : AccountDetailEvent()
}
