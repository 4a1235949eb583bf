/*
 * Carries a device uuid across Android Parcels: writeToParcel stores the single string and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Simple data class that represents a VpnDeviceInfo
 */
data class VpnDeviceInfo(val uuid: String): Parcelable {

   /**
    * Because uuid is non-null, a null string read from the parcel becomes an empty uuid.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString() ?: ""
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(uuid)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<VpnDeviceInfo> {
      override fun createFromParcel(parcel: Parcel): VpnDeviceInfo {
         return VpnDeviceInfo(parcel)
      }

      override fun newArray(size: Int): Array<VpnDeviceInfo?> {
         return arrayOfNulls(size)
      }
   }
}
