/*
 * Persists geolocation values in SharedPreferences under vpn:geo: keys. Setters write through one
 * helper, and getters supply fixed defaults when nothing is stored. Coordinates are converted from
 * Double to Float on the way in and from Float to Double on the way out, so they lose precision.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences
import androidx.annotation.RestrictTo
import com.cyvano.vpn.http.api.GeoInfo
import java.util.Locale
import javax.inject.Inject

private const val GEO_CITY = "vpn:geo:city"
private const val GEO_COUNTRY_CODE = "vpn:geo:country_code"
private const val GEO_IP = "vpn:geo:ip"
private const val GEO_LATITUDE = "vpn:geo:latitude"
private const val GEO_LONGITUDE = "vpn:geo:longitude"

/**
 *  Stores GeoLocation [GeoInfoStore]
 *
 *  If store is not modified this will return default values for geolocation info.
 *  Store starts with default values for the coordinates to the US.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class GeoInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences) : GeoInfo {

    /**
     * Doubles are narrowed to Float before storing. A null String matches the String? branch, and
     * any other type throws NotImplementedError.
     */
    private fun storeSharePreference(key: String, value: Any?) {
        sharedPreferences.edit().apply {
            when (value) {
                is String? -> putString(key, value)
                is Double -> putFloat(key, value.toFloat())
                else -> throw NotImplementedError()
            }
            apply()
        }
    }

    override fun getGeoCity(): String? =
        sharedPreferences.getString(GEO_CITY, null)

    /**
     * With no stored value the default is Locale.US.country, so the result is "US".
     */
    override fun getGeoCountryCode(): String =
        sharedPreferences.getString(GEO_COUNTRY_CODE, Locale.US.country)!!

    override fun getGeoIp(): String = sharedPreferences.getString(GEO_IP, "0.0.0.0")!!

    /**
     * The Float default widened back to Double is close to, but not exactly, 39.8283. A stored
     * 51.5074 likewise reads back as its nearest Float value.
     */
    override fun getGeoLatitude(): Double =
        sharedPreferences.getFloat(GEO_LATITUDE, 39.8283.toFloat())
            .toDouble()

    override fun getGeoLongitude(): Double =
        sharedPreferences.getFloat(GEO_LONGITUDE, (-98.5795).toFloat())
            .toDouble()

    override fun setGeoCity(value: String?) {
        storeSharePreference(GEO_CITY, value)
    }

    override fun setGeoCountryCode(value: String) {
        storeSharePreference(GEO_COUNTRY_CODE, value)
    }

    override fun setGeoIp(value: String) {
        storeSharePreference(GEO_IP, value)
    }

    override fun setGeoLatitude(value: Double) {
        storeSharePreference(GEO_LATITUDE, value)
    }

    override fun setGeoLongitude(value: Double) {
        storeSharePreference(GEO_LONGITUDE, value)
    }
}
