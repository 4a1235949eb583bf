/*
 * Adds Parcelable support to Capacity. writeToParcel writes server, protocol and capacity in that
 * order, and CREATOR reads them back in the same order into a new instance.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Capacity extends $AutoValue_Capacity {

  public static final Parcelable.Creator<AutoValue_Capacity> CREATOR = new Parcelable.Creator<AutoValue_Capacity>() {
    @Override
    public AutoValue_Capacity createFromParcel(Parcel in) {
      // The read order must match writeToParcel exactly; swapping the two readInt calls would
      // silently swap protocol and capacity.
      return new AutoValue_Capacity(
          in.readString(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_Capacity[] newArray(int size) {
      return new AutoValue_Capacity[size];
    }
  };

  public AutoValue_Capacity(
      String server,
      int protocol,
      int capacity) {
    super(server, protocol, capacity);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getServer());
    dest.writeInt(getProtocol());
    dest.writeInt(getCapacity());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
