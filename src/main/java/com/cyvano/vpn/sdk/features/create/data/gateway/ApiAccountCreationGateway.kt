/*
 * Sends one account-creation request and turns the reply into a BillingAccount, copying its
 * identifier across. The ThrowableMapper interface is delegated to an
 * AccountCreationApiThrowableMapper built with the given Gson. That delegate supplies the
 * mapThrowable used on errors.
 */
package com.cyvano.vpn.sdk.features.create.data.gateway

import com.cyvano.vpn.sdk.features.create.data.datasource.AccountCreationDataSource
import com.cyvano.vpn.sdk.features.create.data.failure.map.AccountCreationApiThrowableMapper
import com.cyvano.vpn.sdk.features.create.data.failure.map.ThrowableMapper
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway
import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount
import com.cyvano.vpn.sdk.tier.data.util.onErrorMapThrowable
import com.google.gson.Gson
import io.reactivex.Single

/**
 * Creates the account through the API; failures come back mapped to the data failures.
 */
class ApiAccountCreationGateway(
    private val accountCreationDataSource: AccountCreationDataSource,
    gson: Gson
) : ExternalAccountCreationGateway, ThrowableMapper by AccountCreationApiThrowableMapper(gson) {

    override fun createAccount(email: String, password: String, os: String, deviceUuid: String): Single<BillingAccount> {
        // The arguments go into the request unchanged; none of them is checked for blank values
        // here.
        val request = AccountCreationDataSource.AccountCreationRequest().apply {
            this.deviceUuid = deviceUuid
            this.email = email
            this.password = password
            this.os = os
        }
        // Only the response's identifier is kept. Any error, whether from the data source or from
        // the map step, is handed to mapThrowable.
        return accountCreationDataSource.createNewAccount(request)
            .map { BillingAccount(it.identifier) }
            .onErrorMapThrowable { mapThrowable(it) }
    }
}
