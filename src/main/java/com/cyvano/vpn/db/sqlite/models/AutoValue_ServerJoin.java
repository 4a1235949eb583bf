/*
 * Parcels a ServerJoin as the Server, then the average capacity as an int, then the Ping. CREATOR
 * reads the same three in the same order to rebuild it.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

final class AutoValue_ServerJoin extends $AutoValue_ServerJoin {

  public static final Parcelable.Creator<AutoValue_ServerJoin> CREATOR = new Parcelable.Creator<AutoValue_ServerJoin>() {
    @Override
    public AutoValue_ServerJoin createFromParcel(Parcel in) {
      // The int sits between the two parcelables, so reordering the calls on either side misaligns
      // every later read.
      return new AutoValue_ServerJoin(
          (Server) in.readParcelable(ServerJoin.class.getClassLoader()),
          in.readInt(),
          (Ping) in.readParcelable(ServerJoin.class.getClassLoader()));
    }

    @Override
    public AutoValue_ServerJoin[] newArray(int size) {
      return new AutoValue_ServerJoin[size];
    }
  };

  public AutoValue_ServerJoin(
      Server server,
      int capacityAverage,
      Ping ping) {
    super(server, capacityAverage, ping);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written in the constructor's parameter order, which CREATOR relies on.
    dest.writeParcelable(getServer(), flags);
    dest.writeInt(getCapacityAverage());
    dest.writeParcelable(getPing(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
