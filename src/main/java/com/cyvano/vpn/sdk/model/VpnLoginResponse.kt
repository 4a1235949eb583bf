/*
 * Mutable SDK copy of a login API response with tokens, account type and status, expiry epochs and
 * email.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.model.auth.LoginResponse

data class VpnLoginResponse(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var accountType: Int = 0,
    var accountStatus: Int = 0,
    var accessExpireEpoch: Long = 0,
    var subEndEpoch: Long = 0,
    var email: String? = null) {
    /**
     * Copies all seven fields unchanged; the primary constructor's defaults apply only when
     * callers build one directly.
     */
    constructor(loginResponse: LoginResponse) : this(
        accessToken = loginResponse.accessToken,
        refreshToken = loginResponse.refreshToken,
        accountType = loginResponse.accountType,
        accountStatus = loginResponse.accountStatus,
        accessExpireEpoch = loginResponse.accessExpireEpoch,
        subEndEpoch = loginResponse.subEndEpoch,
        email = loginResponse.email)
}
