/*
 * Persists the signed-in account's profile fields in the injected SharedPreferences, one key per
 * field under the vpn:account: prefix. Each store method writes through its own editor with
 * apply(), so the write reaches disk later but the getters see it at once. Each getter reads its
 * key back with a fixed default. clear() resets fields by writing default values rather than
 * removing keys, so afterwards the getters return the same values they would on a fresh install.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences
import com.cyvano.vpn.http.api.AccountInfo
import javax.inject.Inject

private const val STORE_ACCOUNT_EMAIL = "vpn:account:account_email"
private const val STORE_ACCOUNT_STATUS = "vpn:account:account_status"
private const val STORE_ACCOUNT_TYPE = "vpn:account:account_type"
private const val STORE_ACCOUNT_BRAZE_ID = "vpn:account:account_braze_id"
private const val STORE_ACCOUNT_UID = "vpn:account:account_uid"
private const val STORE_REMEMBER_ME = "vpn:account:remember_me"
private const val STORE_SUBSCRIPTION_END = "vpn:account:subscription_end"

class AccountInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences) :
    AccountInfo {

    override fun storeAccountEmail(email: String) {
        sharedPreferences.edit().putString(STORE_ACCOUNT_EMAIL, email).apply()
    }

    override fun storeAccountStatus(accountStatus: Int) {
        sharedPreferences.edit().putInt(STORE_ACCOUNT_STATUS, accountStatus).apply()
    }

    override fun storeAccountType(accountType: Int) {
        sharedPreferences.edit().putInt(STORE_ACCOUNT_TYPE, accountType).apply()
    }

    /**
     * A null brazeId is passed straight to putString, and the getter maps a missing or null value
     * to an empty string.
     */
    override fun storeBrazeId(brazeId: String?) {
        sharedPreferences.edit().putString(STORE_ACCOUNT_BRAZE_ID, brazeId)
            .apply()
    }

    override fun storeRememberMe(rememberMe: Boolean) {
        sharedPreferences.edit().putBoolean(STORE_REMEMBER_ME, rememberMe).apply()
    }

    override fun storeSubscriptionEnd(subscriptionEnd: Long) {
        sharedPreferences.edit().putLong(STORE_SUBSCRIPTION_END, subscriptionEnd).apply()
    }

    override fun storeUid(uid: String?) {
        sharedPreferences.edit().putString(STORE_ACCOUNT_UID, uid).apply()
    }

    /**
     * The elvis operator covers a null read, so callers always get a non-null String, which is
     * empty when nothing was stored.
     */
    override val accountEmail: String get() = sharedPreferences.getString(STORE_ACCOUNT_EMAIL, "") ?: ""

    override val accountStatus get() = sharedPreferences.getInt(STORE_ACCOUNT_STATUS, 0)

    override val accountType get() = sharedPreferences.getInt(STORE_ACCOUNT_TYPE, 0)

    override val brazeId get() = sharedPreferences.getString(STORE_ACCOUNT_BRAZE_ID, "") ?: ""

    override fun isRememberMe() = sharedPreferences.getBoolean(STORE_REMEMBER_ME, false)

    override val subscriptionEnd get() = sharedPreferences.getLong(STORE_SUBSCRIPTION_END, 0L)

    override val uid: String get() = sharedPreferences.getString(STORE_ACCOUNT_UID, "") ?: ""

    /**
     * The remember-me flag is left untouched, so that preference survives clearing the account
     * fields.
     */
    override fun clear() {
        storeAccountEmail("")
        storeAccountStatus(0)
        storeAccountType(0)
        storeSubscriptionEnd(0L)
        storeUid("")
        storeBrazeId("")
    }
}
