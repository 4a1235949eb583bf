/*
 * Parcelable form of a server: writeToParcel writes name, pop, IP address, maintenance flag,
 * scheduled maintenance time and exists flag in that order, and CREATOR reads them back in the
 * same order into the constructor.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Server extends $AutoValue_Server {

  public static final Parcelable.Creator<AutoValue_Server> CREATOR = new Parcelable.Creator<AutoValue_Server>() {
    @Override public AutoValue_Server createFromParcel(Parcel in) {
      return new AutoValue_Server(
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readInt() == 1, 
          in.readLong(),
          in.readInt() == 1
      );
    }
    @Override public AutoValue_Server[] newArray(int size) {
      return new AutoValue_Server[size];
    }
  };

  public AutoValue_Server(
      final String name,
      final String pop,
      final String ipAddress,
      final boolean maintenance,
      final long scheduledMaintenance,
      final boolean exists) {
    super(
        name,
        pop,
        ipAddress,
        maintenance,
        scheduledMaintenance,
        exists);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getPop());
    dest.writeString(getIpAddress());
    // Booleans are written as 1 or 0 and read back as true only for exactly 1.
    dest.writeInt(isMaintenance() ? 1 : 0);
    dest.writeLong(getScheduledMaintenance());
    dest.writeInt(isExists() ? 1 : 0);
  }

  /**
   * Zero, because the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

}
