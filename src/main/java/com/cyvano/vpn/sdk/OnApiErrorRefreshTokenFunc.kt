/*
 * Turns an API error into a fallback stream. Invalid or expired auth-token errors trigger a token
 * refresh with the stored username and password, then resubscribe to the source so the call is
 * repeated. Every other error, or missing credentials, is re-emitted unchanged.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.error.ServerErrorFunction
import rx.Observable
import rx.functions.Func1

internal class OnApiErrorRefreshTokenFunc<T>(
    private val sdk: VpnSdk,
    private val source: Observable<T>
) : Func1<Throwable, Observable<out T>> {

    override fun call(throwable: Throwable): Observable<out T> {
        return when {
            throwable is ServerErrorFunction.InvalidAuthTokenThrowable ||
                    throwable is ServerErrorFunction.ExpiredAuthTokenThrowable -> {

                TimberBreeze.i("Token auth failed, trying to refresh token")

                val username = sdk.authInfo.username
                val password = sdk.authInfo.password

                // Both credentials must be present; if either is null, no refresh is tried and the
                // original error is returned.
                if (username != null && password != null) {
                    sdk.forceRefreshAccessToken(username, password)
                        .flatMap {
                            TimberBreeze.i("Success refreshing token. Repeating API call...")
                            // The source is subscribed again, so the API call is replayed once.
                            source
                        }
                } else {
                    TimberBreeze.w("Failed to refresh token: empty credentials")
                    Observable.error(throwable)
                }
            }

            else -> {
                // Errors that are not token failures skip the refresh entirely.
                TimberBreeze.e("Error while refreshing token", throwable)
                Observable.error(throwable)
            }
        }
    }
}
