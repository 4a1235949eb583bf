/*
 * Holds IP-based geographic data and makes it Parcelable by writing and reading its five fields in
 * one fixed order.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Simple data class that represents a VpnGeoData
 */
data class VpnGeoData(
    val geoIp: String?,
    val geoLatitude: Double,
    val geoLongitude: Double,
    val geoCountryCode: String,
    val geoCity: String?): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing either order
     * misaligns every later field; a null country code becomes empty, while ip and city stay
     * nullable.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readDouble(),
        source.readDouble(),
        source.readString() ?: "",

        source.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(geoIp)
        writeDouble(geoLatitude)
        writeDouble(geoLongitude)
        writeString(geoCountryCode)
        writeString(geoCity)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VpnGeoData> {
        override fun createFromParcel(parcel: Parcel): VpnGeoData = VpnGeoData(parcel)
        override fun newArray(size: Int): Array<VpnGeoData?> = arrayOfNulls(size)
    }
}
