/*
 * Pairs a filter name with the package names it covers, and writes them to a Parcel name first,
 * then the list. The private constructor reads them back in that same order.
 */
package com.vallazo.splittunnelprovider.data.model

import android.os.Parcel
import android.os.Parcelable

data class SplitTunnelFilterApps (
    val filterName: String,
    val packagesList: List<String>): Parcelable {
    private constructor(input: Parcel): this(input.readString()!!,
        mutableListOf<String>().apply {input.readStringList(this)})

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterName)
        dest.writeStringList(packagesList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<SplitTunnelFilterApps> {
        override fun createFromParcel(parcel: Parcel): SplitTunnelFilterApps {
            return SplitTunnelFilterApps(parcel)
        }

        override fun newArray(size: Int): Array<SplitTunnelFilterApps?> {
            return arrayOfNulls(size)
        }
    }
}
