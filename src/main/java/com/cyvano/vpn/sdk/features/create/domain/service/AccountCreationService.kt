/*
 * Creates a billing account from email and password, returning one asynchronous result.
 */
package com.cyvano.vpn.sdk.features.create.domain.service

import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount

import io.reactivex.Single

interface AccountCreationService {
    fun createAccount(email: String, password: String): Single<BillingAccount>
}
