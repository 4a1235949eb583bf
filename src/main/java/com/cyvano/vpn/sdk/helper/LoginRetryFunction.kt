package com.cyvano.vpn.sdk.helper

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.error.LoginErrorThrowable

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

internal class LoginRetryFunction(
        private val maxRetries: Int,
        private val retryTime: Int,
        private val timeUnit: TimeUnit
) : Func1<Observable<out Throwable>, Observable<Any>> {
    /**
     * Counts across every error this instance sees and is never reset.
     */
    private var retryCount: Int = 0

    /**
     * Retries only until the counter reaches maxRetries. With maxRetries = 3, that allows 2
     * delayed retries (3 attempts), and the third failure is passed on.
     */
    override fun call(attempts: Observable<out Throwable>): Observable<Any> {
        return attempts.flatMap<Any> { throwable ->
            if (++retryCount < maxRetries) {
                // When this Observable calls onNext, the original
                // Observable will be retried (i.e. re-subscribed).
                // But don't retry if we have a login failure, we need to then go back to app.
                if (throwable is LoginErrorThrowable) {
                    Observable.error(throwable)
                } else {
                    TimberBreeze.i("Retrying login")
                    Observable.timer(retryTime.toLong(), timeUnit)
                }
            } else Observable.error(throwable)

        }
    }
}
