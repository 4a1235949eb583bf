package com.cyvano.vpn.sdk.features.create.domain.gateway

import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount
import io.reactivex.Single

/**
 * Creates an account for the given credentials on the device with the given UUID and platform.
 */
interface ExternalAccountCreationGateway {
    /**
     * Emits the created account, or an error when creation fails.
     */
    fun createAccount(email: String, password: String, os: String, deviceUuid: String): Single<BillingAccount>
}
