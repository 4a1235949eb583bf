package com.cyvano.vpn.http.api

/**
 * Interface for storing and retrieving infomation about the logged in account
 */
interface AccountInfo {

    /**
     * The account email of the user
     */
    val accountEmail: String

    /**
     * Store the account email of the user
     */
    fun storeAccountEmail(email: String)

    /**
     * The account status of the user
     */
    val accountStatus: Int

    /**
     * Store the account status of the user
     */
    fun storeAccountStatus(accountStatus: Int)

    /**
     * The account type of the user
     */
    val accountType: Int

    /**
     * Store the account type of the user
     */
    fun storeAccountType(accountType: Int)

    /**
     * The subscription end unix time of the user
     */
    val subscriptionEnd: Long

    /**
     * Store the subscription end unix time of the user
     */
    fun storeSubscriptionEnd(subscriptionEnd: Long)

    /**
     * The braze id of the user
     */
    val brazeId: String?

    /**
     * Store the braze id of the user
     */
    fun storeBrazeId(brazeId: String?)

    /**
     * The uid of the user
     */
    val uid: String?

    /**
     * Store the uid of the user
     */
    fun storeUid(uid: String?)

    /**
     * Determines if the remember me flag is enabled
     */
    fun isRememberMe(): Boolean

    /**
     * Store the flag to determine if remember is enabled
     */
    fun storeRememberMe(rememberMe: Boolean)

    /**
     * Clears all account information
     */
    fun clear()
}
