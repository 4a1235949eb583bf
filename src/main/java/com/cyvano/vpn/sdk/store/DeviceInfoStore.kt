/*
 * Keeps a per-install identifier and the chosen language and country in SharedPreferences. The
 * identifier is created on the first request and reused afterwards. Language and country fall back
 * to US English until they are set.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences
import com.cyvano.vpn.http.api.DeviceInfo
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

private const val UUID_KEY: String = "vpn:uuid:key"
private const val DEVICE_LANGUAGE: String = "vpn:language:key"
private const val LANGUAGE_COUNTRY: String = "vpn:language:country:key"

class DeviceInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences) :
    DeviceInfo {

    /**
     * When no UUID is stored, a random one is generated, saved with apply() and returned, so later
     * calls read back that same string.
     */
    override fun getUuid(): String = sharedPreferences.getString(UUID_KEY, null) ?: UUID.randomUUID().run {
        toString().also {
            sharedPreferences.edit().putString(UUID_KEY, it).apply()
        }
    }

    override fun getDeviceLanguage(): String =
        sharedPreferences.getString(DEVICE_LANGUAGE, Locale.US.language) ?: ""

    override fun getLanguageCountry(): String =
        sharedPreferences.getString(LANGUAGE_COUNTRY, Locale.US.country) ?: ""

    override fun setDeviceLanguage(value: String) {
        sharedPreferences.edit().putString(DEVICE_LANGUAGE, value).apply()
    }

    override fun setLanguageCountry(value: String) {
        sharedPreferences.edit().putString(LANGUAGE_COUNTRY, value).apply()
    }
}
