/*
 * Keeps authentication state in SharedPreferences, encrypting the app and VPN usernames and
 * passwords with Encrypter and Base64 before writing them. Tokens and epoch values are stored as
 * plain strings and longs. The constructor registers two migration steps with the StoreMigration
 * base and starts the migration before the object is handed out. Setters for nullable values
 * remove the key on null, and clear() resets every field through those setters. Getters for
 * encrypted fields decrypt on each read and return null when the key is absent.
 */
package com.cyvano.vpn.sdk.store

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.RestrictTo
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.AuthInfo
import com.vallazo.nativencrkeyption.Encrypter
import com.vallazo.nativencrkeyption.KeyGenerator
import javax.crypto.BadPaddingException
import javax.inject.Inject

private const val STORE_ACCESS_EXPIRE_EPOCH = "vpn:auth:access_expire_epoch"
private const val STORE_ACCESS_TOKEN = "vpn:auth:access_token"
private const val STORE_ACCOUNT_UPDATED_AT = "vpn:auth:account_updated_at"
private const val STORE_VPN_PASSWORD = "vpn:auth:password"
private const val STORE_REFRESH_TOKEN = "vpn:auth:refresh_token"
private const val STORE_SUB_END_EPOCH = "vpn:auth:end_epoch"
private const val STORE_VPN_USERNAME = "vpn:auth:username"
private const val STORE_PASSWORD = "vpn:auth:user_password"
private const val STORE_USERNAME = "vpn:auth:user_name"
private const val STORE_VERSION_ID = "auth:store_version"

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AuthInfoEncryptionStore @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : StoreMigration(
    STORE_VERSION_ID,
    sharedPreferences
),
    AuthInfo {

    /**
     * This block runs after the constructor properties are assigned, so the migration steps can
     * call back into this store's setters and clear(). The steps are registered in version order,
     * V1→V2 then V2→V3, and only then is startMigration() called.
     */
    init {
        addMigrationStep(MigrationFromV1toV2FixStoringNullWord(sharedPreferences, this))
        addMigrationStep(
            MigrationV2toV3NewEncryptionKeyOnDataCorruption(
                context,
                sharedPreferences,
                this
            )
        )
        startMigration()
    }

    /**
     * Writes a single key through a fresh editor with apply(). A null value matches the String?
     * branch and goes to putString. Any type other than String or Long, such as an Int or Boolean,
     * throws NotImplementedError.
     */
    private fun storeSharePreference(key: String, value: Any?) {
        sharedPreferences.edit().apply {
            when (value) {
                is String? -> putString(key, value)
                is Long -> putLong(key, value)
                else -> throw NotImplementedError()
            }
            apply()
        }
    }

    /**
     * The access token and the four credential fields are removed, the refresh token is set to an
     * empty string and the epochs to 0, so every getter then returns its default.
     */
    override fun clear() {
        setAccessExpireEpoch(0L)
        setAccessToken(null)
        setAccountUpdatedAt(0L)
        setRefreshToken("")
        setSubEndEpoch(0L)
        setVpnAuthPassword(null)
        setVpnAuthUsername(null)
        setUsername(null)
        setPassword(null)
    }

    /**
     * Returns null when no ciphertext is stored; otherwise Encrypter decrypts the Base64 value on
     * every call, and nothing is cached.
     */
    override fun getPassword(): String? {
        return sharedPreferences.getString(STORE_PASSWORD, null)?.let {
            Encrypter.decryptBase64Encoded(context, it)
        }
    }

    override fun getUsername(): String? {
        return sharedPreferences.getString(STORE_USERNAME, null)?.let {
            Encrypter.decryptBase64Encoded(context, it)
        }
    }

    override fun getVpnAuthPassword(): String? {
        return sharedPreferences.getString(STORE_VPN_PASSWORD, null)?.let {
            Encrypter.decryptBase64Encoded(context, it)
        }
    }

    override fun getVpnAuthUsername(): String? {
        return sharedPreferences.getString(STORE_VPN_USERNAME, null)?.let {
            Encrypter.decryptBase64Encoded(context, it)
        }
    }

    internal class MigrationFromV1toV2FixStoringNullWord(
        private val sharedPreferences: SharedPreferences,
        private val authInfo: AuthInfoEncryptionStore
    ) : StoreMigration.MigrationVersion {

        /**
         * Only the app username and password are checked. A stored value equal to the literal text
         * "null" is removed through setUsername(null) or setPassword(null), which delete the key
         * with their own commit.
         */
        override fun upgrade() {
            sharedPreferences.edit().apply {
                //null values were stored as the String "null"
                sharedPreferences.getString(STORE_USERNAME, null)?.let {
                    if (it.equals("null")) {
                        authInfo.setUsername(null)
                    }
                }
                sharedPreferences.getString(STORE_PASSWORD, null)?.let {
                    if (it.equals("null")) {
                        authInfo.setPassword(null)
                    }
                }
            }
        }
    }

    internal class MigrationV2toV3NewEncryptionKeyOnDataCorruption(
        private val context: Context,
        private val sharedPreferences: SharedPreferences,
        private val authInfo: AuthInfoEncryptionStore
    ) : StoreMigration.MigrationVersion {
        /**
         * The decrypted results are discarded; only a BadPaddingException from either decrypt
         * triggers the reset. Other exceptions are not caught here and propagate out of upgrade().
         * The key is reset before clear() runs, and the VPN username and app password are not
         * probed.
         */
        override fun upgrade() {
            //We don't migrate the data, we test if we find any bad data, we generate a new key and clear the store.
            try {
                sharedPreferences.getString(STORE_USERNAME, null)?.let {
                    Encrypter.decryptBase64Encoded(context, it)
                }

                sharedPreferences.getString(STORE_VPN_PASSWORD, null)?.let {
                    Encrypter.decryptBase64Encoded(context, it)
                }

            } catch (e: BadPaddingException) {
                KeyGenerator().resetAndGetNewKey(context, false)
                authInfo.clear()
                TimberBreeze.e(e, "KeyGenerator: key is corrupt.")
            }

        }
    }

    override fun getAccessExpireEpoch(): Long =
        sharedPreferences.getLong(STORE_ACCESS_EXPIRE_EPOCH, 0L)

    override fun getAccessToken(): String? = sharedPreferences.getString(STORE_ACCESS_TOKEN, null)

    override fun getAccountUpdatedAt(): Long =
        sharedPreferences.getLong(STORE_ACCOUNT_UPDATED_AT, 0L)

    /**
     * The non-null default means a missing key reads as an empty string, which is the same value
     * clear() writes.
     */
    override fun getRefreshToken(): String =
        sharedPreferences.getString(STORE_REFRESH_TOKEN, "")!!

    override fun getSubEndEpoch(): Long = sharedPreferences.getLong(STORE_SUB_END_EPOCH, 0L)

    override fun setAccessExpireEpoch(value: Long) {
        storeSharePreference(STORE_ACCESS_EXPIRE_EPOCH, value)
    }

    /**
     * A null value removes the key, so getAccessToken() returns null again.
     */
    override fun setAccessToken(value: String?) {
        if (value != null) {
            storeSharePreference(STORE_ACCESS_TOKEN, value)
        } else {
            clearSharedPreference(STORE_ACCESS_TOKEN)
        }
    }

    override fun setAccountUpdatedAt(value: Long) {
        storeSharePreference(STORE_ACCOUNT_UPDATED_AT, value)
    }

    /**
     * The value is encrypted and Base64-encoded before writing, so the stored text never holds the
     * plain value. Null deletes the key with a synchronous commit.
     */
    override fun setPassword(value: String?) {
        if (value != null) {
            storeSharePreference(STORE_PASSWORD, Encrypter.encryptAndBase64Encode(context, value))
        } else {
            clearSharedPreference(STORE_PASSWORD)
        }

    }

    override fun setRefreshToken(value: String) {
        storeSharePreference(
            STORE_REFRESH_TOKEN,
            value
        )
    }

    override fun setSubEndEpoch(value: Long) {
        storeSharePreference(STORE_SUB_END_EPOCH, value)
    }

    override fun setUsername(value: String?) {
        if (value != null) {
            storeSharePreference(STORE_USERNAME, Encrypter.encryptAndBase64Encode(context, value))
        } else {
            clearSharedPreference(STORE_USERNAME)
        }

    }

    override fun setVpnAuthPassword(value: String?) {
        if (value != null) {
            storeSharePreference(
                STORE_VPN_PASSWORD,
                Encrypter.encryptAndBase64Encode(context, value)
            )
        } else {
            clearSharedPreference(STORE_VPN_PASSWORD)
        }

    }

    override fun setVpnAuthUsername(value: String?) {
        if (value != null) {
            storeSharePreference(
                STORE_VPN_USERNAME,
                Encrypter.encryptAndBase64Encode(context, value)
            )
        } else {
            clearSharedPreference(STORE_VPN_USERNAME)
        }

    }


    /**
     * Uses commit(), so the removal is on disk before this returns, unlike storeSharePreference,
     * which uses apply().
     */
    private fun clearSharedPreference(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }

    /**
     * Treats the stored VPN password and username as plain text and replaces each one with its
     * encrypted Base64 form in a single editor. Keys that are absent are skipped.
     */
    override fun onVersioningNotFound() {
        sharedPreferences.edit().apply {
            sharedPreferences.getString(STORE_VPN_PASSWORD, null)?.let {
                putString(STORE_VPN_PASSWORD, Encrypter.encryptAndBase64Encode(context, it))
            }
            sharedPreferences.getString(STORE_VPN_USERNAME, null)?.let {
                putString(STORE_VPN_USERNAME, Encrypter.encryptAndBase64Encode(context, it))
            }

            //uses commit to wait for all values to store before continuing through the migration
            commit()
        }
    }
}
