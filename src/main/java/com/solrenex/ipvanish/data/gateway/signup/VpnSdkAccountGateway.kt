/*
 * Adapts the VPN SDK to the app's AccountGateway, wrapping account creation and account-detail
 * lookups in RxJava Singles. SDK results become domain values, and every failure is re-emitted as
 * an AccountGateway failure type. createAccount maps the returned BillingAccount to UserInfo and
 * sorts errors by HTTP status or network exception. getAccountDetails runs the blocking SDK lookup
 * only on subscription and collapses any error into one logged failure.
 */
package com.solrenex.ipvanish.data.gateway.signup

import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.features.create.data.failure.ApiCallFailure
import com.cyvano.vpn.sdk.features.create.data.failure.NetworkErrorFailure
import com.cyvano.vpn.sdk.features.create.data.failure.NetworkNotAvailableFailure
import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import com.solrenex.ipvanish.domain.value.account.AccountStatus
import com.solrenex.ipvanish.domain.value.account.AccountType
import com.solrenex.ipvanish.domain.value.signup.SignUpCredentials
import com.solrenex.ipvanish.domain.value.signup.UserInfo
import io.reactivex.Single
import timber.log.Timber

/**
 * Seconds-to-milliseconds factor; for example, a subscriptionEnd of 1,700,000,000 becomes a
 * renewalDate of 1,700,000,000,000.
 */
private const val SDK_TIME_FORMAT_MULTIPLIER = 1000L

/**
 * These three HTTP status codes from ApiCallFailure get their own failure types; any other code
 * becomes InternalServerFailure carrying that code.
 */
private const val ACCOUNT_ALREADY_EXISTS_CODE = 409
private const val MISSING_TOKEN_OR_FIELDS_CODE = 403
private const val INVALID_TOKEN_OR_MALFORMED_REQUEST_CODE = 400

class VpnSdkAccountGateway(private val vpnSdk: IVpnSdk) : AccountGateway {

    override fun createAccount(credentials: SignUpCredentials): Single<UserInfo> {
        return vpnSdk.createAccount(credentials.username, credentials.password)
            .map { it.toUserInfo() }
            .onErrorResumeNext { mapCreateAccountError(it) }
    }

    override fun getAccountDetails(): Single<AccountDetails> {
        // fromCallable defers the SDK call until subscription and turns anything it throws into an
        // error signal for the handler below.
        return Single.fromCallable { fetchAccountDetails() }
            .onErrorResumeNext { mapAccountDetailsError(it) }
    }

    private fun fetchAccountDetails(): AccountDetails {
        val accountInfo = vpnSdk.getAccountInfo()
        return AccountDetails(
            email = accountInfo.accountEmail,
            status = when (accountInfo.accountStatus) {
                // The raw SDK status is compared with each domain value's value, and anything
                // unmatched falls to Unknown rather than failing.
                AccountStatus.Active.value -> AccountStatus.Active
                AccountStatus.Expired.value -> AccountStatus.Expired
                else -> AccountStatus.Unknown
            },
            type = when (accountInfo.accountType) {
                // Type mapping works the same way, with its own Free, Trial, Active and Expired
                // set kept separate from the status values.
                AccountType.Free.value -> AccountType.Free
                AccountType.Trial.value -> AccountType.Trial
                AccountType.Active.value -> AccountType.Active
                AccountType.Expired.value -> AccountType.Expired
                else -> AccountType.Unknown
            },
            // The SDK reports the subscription end in seconds
            renewalDate = accountInfo.subscriptionEnd * SDK_TIME_FORMAT_MULTIPLIER,
            brazeId = accountInfo.brazeId
        )
    }

    /**
     * 403 and 400 become NotAuthorizedFailure and 409 becomes AccountAlreadyExistsFailure. Any
     * other API code becomes InternalServerFailure, so a 500 carries 500. The three network error
     * types become NoNetworkFailure, and anything else is wrapped in CreateAccountFailure.
     */
    private fun mapCreateAccountError(throwable: Throwable): Single<UserInfo> = when (throwable) {
        is ApiCallFailure -> when (throwable.code) {
            MISSING_TOKEN_OR_FIELDS_CODE,
            INVALID_TOKEN_OR_MALFORMED_REQUEST_CODE -> AccountGateway.NotAuthorizedFailure()
            ACCOUNT_ALREADY_EXISTS_CODE -> AccountGateway.AccountAlreadyExistsFailure()
            else -> AccountGateway.InternalServerFailure(throwable.code)
        }
        is NetworkErrorFailure,
        is NetworkUnavailableException,
        is NetworkNotAvailableFailure -> AccountGateway.NoNetworkFailure()
        else -> AccountGateway.CreateAccountFailure(throwable)
    }.let { Single.error(it) }

    /**
     * Logs the original error, then drops it, so callers always receive
     * UnableToRetrieveAccountDetailsFailure with no cause attached.
     */
    private fun mapAccountDetailsError(throwable: Throwable): Single<AccountDetails> =
        Timber.e(throwable, "Error while retrieving account details")
            .let { AccountGateway.UnableToRetrieveAccountDetailsFailure() }
            .let { Single.error(it) }

    private fun BillingAccount.toUserInfo() = UserInfo(
        id = userIdentifier
    )

}
