package com.cyvano.vpn.http.api.login

import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.http.api.model.auth.LogoutResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

/*
Authentication concerned functionality goes here, handling requests for authorization
and access/refresh tokens (login, refresh token, and logout)
*/
@Singleton
class Authenticator @Inject constructor(
    private val loginRequestManager: LoginRequestManager,
    private val loginUpdateFunction: LoginUpdateFunction,
    private val accountUpdateFunction: AccountUpdateFunction,
    private val logoutUpdateFunction: LogoutUpdateFunction
) {

    /**
     * Performs the a login request with the username and password
     *
     * @param username the user's username to log into an account
     * @param password the user's password to log into an account
     * @return the login response observable
     */
    fun authenticateUser(username: String, password: String): Observable<LoginResponse> {
        // Builds the request, executes and parses it, then stores the result before emitting it to
        // the subscriber.
        return loginRequestManager.requestLogin(username, password)
            .flatMap(loginUpdateFunction)
            .doOnNext(accountUpdateFunction)
    }

    /**
     * Performs request to refresh the access token
     *
     * @param refreshToken the refresh token used to generate an access token
     * @param accessToken the previous access token used to authorize the request
     *
     * @return the observable of the refresh token response
     */
    fun refreshAccessToken(
        refreshToken: String,
        accessToken: String
    ): Observable<LoginResponse> {
        // Shares the login pipeline, so a refreshed response overwrites every stored account
        // field, not only the tokens.
        return loginRequestManager.requestRefreshToken(refreshToken, accessToken)
            .flatMap(loginUpdateFunction)
            .doOnNext(accountUpdateFunction)
    }

    /**
     * Performs requests to log the user out of the VPN account
     *
     * @param accessToken the access token generated from logging in, used to authorize the request
     *
     * @return the observable to logout response
     */
    fun logout(accessToken: String): Observable<LogoutResponse> {
        // Logout only executes and parses; no stored token or account data is cleared here.
        return loginRequestManager.requestLogout(accessToken)
            .flatMap(logoutUpdateFunction)
    }
}
