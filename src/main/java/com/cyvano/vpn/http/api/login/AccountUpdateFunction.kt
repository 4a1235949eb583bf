/*
 * Copies a parsed login response into the shared AuthInfo and AccountInfo holders as an RxJava
 * Action1 side effect, which Authenticator attaches with doOnNext after login and token refresh so
 * it runs once for each emitted response. Tokens and expiry epochs go to AuthInfo, account profile
 * fields go to AccountInfo, and the update time is stamped after both.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import java.util.Calendar
import javax.inject.Inject
import rx.functions.Action1

class AccountUpdateFunction @Inject constructor(
    private val authInfo: AuthInfo,
    private val accountInfo: AccountInfo
) :
    Action1<LoginResponse> {

    override fun call(loginResponse: LoginResponse) {
        authInfo.accessToken = loginResponse.accessToken
        authInfo.refreshToken = loginResponse.refreshToken
        authInfo.accessExpireEpoch = loginResponse.accessExpireEpoch
        authInfo.subEndEpoch = loginResponse.subEndEpoch

        // A null loginRequestAuth sets both VPN credentials to null rather than keeping earlier
        // values.
        authInfo.vpnAuthUsername = loginResponse.loginRequestAuth?.username
        authInfo.vpnAuthPassword = loginResponse.loginRequestAuth?.password

        accountInfo.storeAccountEmail(loginResponse.email)
        accountInfo.storeAccountStatus(loginResponse.accountStatus)
        accountInfo.storeAccountType(loginResponse.accountType)
        accountInfo.storeSubscriptionEnd(loginResponse.subEndEpoch)
        accountInfo.storeUid(loginResponse.uid)
        accountInfo.storeBrazeId(loginResponse.brazeId)

        authInfo.accountUpdatedAt = Calendar.getInstance().timeInMillis

        TimberBreeze.d("Account Info Updated: %s", loginResponse.toString())
    }
}
