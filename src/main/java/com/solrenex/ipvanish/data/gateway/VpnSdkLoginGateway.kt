/*
 * Performs login, token refresh and logout through the VPN SDK and turns SDK and HTTP failures
 * into the LoginGateway failure types. Login and refresh wrap the SDK callbacks as Completables.
 * They log any error and replace it with what validateErrorResponse returns, so subscribers see
 * only domain failures. The mapping checks the throwable's class first, and for login and server
 * errors it also checks the response code against the two codes shared with the companion
 * constants file.
 */
package com.solrenex.ipvanish.data.gateway

import com.cyvano.http.api.CallFailedException
import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.http.api.ParseResponseException
import com.cyvano.vpn.http.api.error.LoginErrorThrowable
import com.cyvano.vpn.http.api.error.ServerErrorFunction
import com.cyvano.vpn.sdk.IVpnSdk
import com.solrenex.ipvanish.data.extension.toCompletable
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.Completable
import timber.log.Timber

class VpnSdkLoginGateway(
    private val vpnSdk: IVpnSdk
) : LoginGateway {

    override fun login(billingCredentials: BillingCredentials): Completable =
        vpnSdk
            .loginWithUsername(
                billingCredentials.username,
                billingCredentials.password
            )
            .toCompletable()
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Error on sdk login")

                // The mapped failure replaces the SDK error in the stream, so downstream retry or
                // UI logic should match on LoginGateway types rather than SDK exceptions.
                Completable.error(validateErrorResponse(throwable))
            }

    override fun refreshToken(
        billingCredentials: BillingCredentials
    ): Completable =
        vpnSdk
            .refreshToken(
                billingCredentials.username,
                billingCredentials.password
            )
            .toCompletable()
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Error on sdk refresh token")

                Completable.error(validateErrorResponse(throwable))
            }

    /**
     * Unlike login and refresh, logout errors are neither logged nor mapped, so subscribers
     * receive the raw SDK throwable.
     */
    override fun logout(): Completable = vpnSdk.logout().toCompletable()

    /**
     * Example: a LoginErrorThrowable with code 1100 becomes InvalidCredentialsFailure. One with
     * code 500 falls through to the else branch, is logged, and becomes UnexpectedFailure(500, its
     * class name).
     */
    private fun validateErrorResponse(throwable: Throwable): Throwable {
        return when (throwable) {
            is LoginErrorThrowable -> {
                when (throwable.getResponseCode()) {
                    TOO_MANY_ATTEMPTS_ERROR_CODE ->
                        LoginGateway.TooManyRequests()

                    INVALID_CREDENTIALS_ERROR_CODE ->
                        LoginGateway.InvalidCredentialsFailure()

                    else -> {
                        Timber.e(throwable, "Not mapped exception")

                        // canonicalName is null for anonymous and local classes, so an empty
                        // string is sent instead.
                        LoginGateway.UnexpectedFailure(
                            throwable.getResponseCode(),
                            throwable.javaClass.canonicalName ?: ""
                        )
                    }
                }
            }
            is CallFailedException,
            is ParseResponseException -> {
                // Failed calls and unparsable responses are reported as the same failure.
                LoginGateway.UnexpectedServerResponseFailure()
            }
            is NetworkUnavailableException -> {
                LoginGateway.ConnectionFailure()
            }
            is ServerErrorFunction.InvalidAuthTokenThrowable,
            is ServerErrorFunction.ExpiredAuthTokenThrowable -> {
                // Invalid and expired auth tokens map to the same failure, so callers cannot tell
                // them apart.
                LoginGateway.NotAuthorizedFailure()
            }
            is ServerErrorFunction.ServerErrorThrowable -> {
                // Server errors check the same two codes as login errors, but any other code
                // becomes InternalServerFailure rather than UnexpectedFailure.
                when (throwable.getResponseCode()) {
                    TOO_MANY_ATTEMPTS_ERROR_CODE ->
                        LoginGateway.TooManyRequests()

                    INVALID_CREDENTIALS_ERROR_CODE ->
                        LoginGateway.InvalidCredentialsFailure()

                    else -> {
                        Timber.e(throwable, "Not mapped exception")

                        LoginGateway.InternalServerFailure(
                            throwable.getResponseCode(),
                            throwable.javaClass.canonicalName ?: ""
                        )
                    }
                }
            }
            else -> {
                // An unrecognised throwable that wraps a parse failure is still reported as a bad
                // server response. Any other throwable carries no response code, so 0 is reported
                // instead.
                if (throwable.cause is ParseResponseException) {
                    LoginGateway.UnexpectedServerResponseFailure()
                } else {

                    Timber.e(throwable, "Not mapped exception")

                    LoginGateway.UnexpectedFailure(
                        0,
                        throwable.javaClass.canonicalName ?: ""
                    )
                }
            }
        }
    }
}
