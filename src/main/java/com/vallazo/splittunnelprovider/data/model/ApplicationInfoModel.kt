/*
 * Describes one app for split tunneling (name, package, icon id, system flag and a changeable
 * tunnel state) and flattens it into an Android Parcel. The private Parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package com.vallazo.splittunnelprovider.data.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicationInfoModel(
    val applicationName: String,
    val applicationPackage: String,
    val iconId: Int = 0,
    val isSystemApp: Boolean = false,
    var splitTunnelState: SplitTunnelState = SplitTunnelState.DISABLED
):
    Parcelable {
    /**
     * A null string in the parcel fails the !! check and throws NullPointerException.
     */
    private constructor(input: Parcel): this(input.readString()!!,
        input.readString()!!,
        input.readInt(),
        input.readByte() != 0.toByte(),
        SplitTunnelState.fromInt(input.readInt())
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationName)
        dest.writeString(applicationPackage)
        dest.writeInt(iconId)
        // Stored as a byte, and any nonzero byte reads back as true.
        dest.writeByte((if (isSystemApp) 1 else 0).toByte())
        // Written as the ordinal and decoded by fromInt, so reordering SplitTunnelState changes
        // what old parcels decode to.
        dest.writeInt(splitTunnelState.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<ApplicationInfoModel> {
        override fun createFromParcel(parcel: Parcel): ApplicationInfoModel {
            return ApplicationInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
