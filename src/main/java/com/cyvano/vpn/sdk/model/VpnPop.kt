/*
 * Describes a VPN point of presence with location and server count, built from a database join,
 * convertible to the internal Pop model, and sent between Android components as a Parcelable whose
 * read and write orders must match.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.models.Pop

import kotlin.jvm.JvmField

data class VpnPop(
    val name: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double,
    val serverCount: Int
) : Parcelable {
    /**
     * Location fields come from the joined pop, while the count comes from the join itself.
     */
    constructor(popJoin: PopJoin) : this(
        name = popJoin.pop.name,
        city = popJoin.pop.city,
        country = popJoin.pop.country,
        countryCode = popJoin.pop.countryCode,
        latitude = popJoin.pop.latitude,
        longitude = popJoin.pop.longitude,
        serverCount = popJoin.serverCount
    )

    /**
     * Reads in exactly the order writeToParcel writes; a null string becomes an empty string
     * instead of failing.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readDouble(),
        source.readDouble(),
        source.readInt()
    )

    /**
     * serverCount is not carried into Pop, so converting through toPop loses it.
     */
    internal fun toPop(): Pop {
        return Pop.builder()
            .name(name)
            .city(city)
            .country(country)
            .countryCode(countryCode)
            .latitude(latitude)
            .longitude(longitude)
            .build()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(countryCode)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(serverCount)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VpnPop> = object : Parcelable.Creator<VpnPop> {
            override fun createFromParcel(source: Parcel): VpnPop = VpnPop(source)
            override fun newArray(size: Int): Array<VpnPop?> = arrayOfNulls(size)
        }
    }
}
