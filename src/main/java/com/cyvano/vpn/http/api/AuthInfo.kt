package com.cyvano.vpn.http.api

import androidx.annotation.RestrictTo

/**
 * Restricted to the library itself, so apps cannot read or write the stored tokens directly.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
/**
 * Interface for storing and retrieving information about authentication
 */
interface AuthInfo {

    /**
     * Return access token used for authentication
     */
    fun getAccessToken(): String?

    /**
     * Store access token used for authentication
     */
    fun setAccessToken(accessToken: String?)

    /**
     * Return refresh token used to refresh access token
     */
    fun getRefreshToken(): String

    /**
     * Store refresh token used to refresh access token
     */
    fun setRefreshToken(refreshToken: String)

    /**
     * Return the subscription end time
     */
    fun getSubEndEpoch(): Long

    /**
     * Store the subscription end time
     */
    fun setSubEndEpoch(subEndEpoch: Long)

    /**
     * Return the time the access token expires
     */
    fun getAccessExpireEpoch(): Long

    /**
     * Store the time the access token expires
     */
    fun setAccessExpireEpoch(accessExpireEpoch: Long)

    /**
     * Return user's username
     */
    fun getUsername(): String?

    /**
     * Store user's username
     */
    fun setUsername(username: String?)

    /**
     * Return user's password
     */
    fun getPassword(): String?

    /**
     * Store user's password
     */
    fun setPassword(password: String?)

    /**
     * Return vpn's authUsername
     */
    fun getVpnAuthUsername(): String?

    /**
     * Store vpn's authUsername
     */
    fun setVpnAuthUsername(vpnAuthUsername: String?)

    /**
     * Return vpn's authPassword
     */
    fun getVpnAuthPassword(): String?

    /**
     * Store vpn's authPassword
     */
    fun setVpnAuthPassword(vpnAuthPassword: String?)

    /**
     * Return the time user's account is updated at
     */
    fun getAccountUpdatedAt(): Long

    /**
     * Store the time the user's account is updated at
     */
    fun setAccountUpdatedAt(accountUpdatedAt: Long)

    /**
     * Clears stored authentication information
     */
    fun clear()

}
