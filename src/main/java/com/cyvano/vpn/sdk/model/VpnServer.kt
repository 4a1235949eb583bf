/*
 * Carries one VPN server's name, POP name, address, maintenance flags and capacity between
 * components. It can be built from a database ServerJoin or read back from a Parcel, and it can
 * turn itself into a Server. Parceling works only while writeToParcel and the Parcel constructor
 * keep the same field order.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.models.Server

data class VpnServer(val name: String,
                     val popName: String,
                     val ipAddress: String,
                     val isInMaintenance: Boolean,
                     val scheduledMaintenance: Long,
                     val capacity: Int) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string becomes "", and
     * the Boolean is true only when the stored Int is 1.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        1 == source.readInt(),
        source.readLong(),
        source.readInt()
    )

    /**
     * Capacity comes from the join's capacityAverage, not from the server record.
     */
    constructor(serverJoin: ServerJoin) : this(
        serverJoin.server.name,
        serverJoin.server.pop,
        serverJoin.server.ipAddress,
        serverJoin.server.isMaintenance,
        serverJoin.server.scheduledMaintenance,
        serverJoin.capacityAverage
    )

    /**
     * Capacity is dropped here, and exists is always set to true.
     */
    internal fun toServer(): Server = Server.builder()
        .exists(true)
        .ipAddress(ipAddress)
        .maintenance(isInMaintenance)
        .name(name)
        .pop(popName)
        .scheduledMaintenance(scheduledMaintenance)
        .build()

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "VpnServer(name=$name, popName=$popName, ipAddress=$ipAddress," +
                " isInMaintenance=$isInMaintenance, scheduledMaintenance=$scheduledMaintenance," +
                " capacity=$capacity)"
    }

    /**
     * The write order must match the Parcel constructor; for example, isInMaintenance true is
     * written as 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(popName)
        writeString(ipAddress)
        writeInt((if (isInMaintenance) 1 else 0))
        writeLong(scheduledMaintenance)
        writeInt(capacity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VpnServer> = object : Parcelable.Creator<VpnServer> {
            override fun createFromParcel(source: Parcel): VpnServer = VpnServer(source)
            override fun newArray(size: Int): Array<VpnServer?> = arrayOfNulls(size)
        }
    }
}
