/*
 * Makes the Ping value parcelable by writing the name and then the int, and CREATOR reads them
 * back in that same order; reordering one side without the other would mix up the values.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Ping extends $AutoValue_Ping {
  public static final Parcelable.Creator<AutoValue_Ping> CREATOR
      = new Parcelable.Creator<AutoValue_Ping>() {
    @Override
    public AutoValue_Ping createFromParcel(Parcel in) {
      return new AutoValue_Ping(
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_Ping[] newArray(int size) {
      return new AutoValue_Ping[size];
    }
  };

  public AutoValue_Ping(
      String name,
      int ping) {
    super(name, ping);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeInt(getPing());
  }
}
