/*
 * Makes PopJoin parcelable by writing the Pop and Ping as nested parcelables followed by the
 * server count. CREATOR rebuilds them in that same order.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

final class AutoValue_PopJoin extends $AutoValue_PopJoin {

  public static final Parcelable.Creator<AutoValue_PopJoin> CREATOR = new Parcelable.Creator<AutoValue_PopJoin>() {
    @Override
    public AutoValue_PopJoin createFromParcel(Parcel in) {
      // Nested values are read with PopJoin's class loader so their classes can be found; a null
      // read for either would be refused by the constructor.
      return new AutoValue_PopJoin(
          (Pop) in.readParcelable(PopJoin.class.getClassLoader()),
          (Ping) in.readParcelable(PopJoin.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_PopJoin[] newArray(int size) {
      return new AutoValue_PopJoin[size];
    }
  };

  public AutoValue_PopJoin(
      Pop pop,
      Ping ping,
      int serverCount) {
    super(pop, ping, serverCount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The caller's flags are passed through to the nested Pop and Ping writes.
    dest.writeParcelable(getPop(), flags);
    dest.writeParcelable(getPing(), flags);
    dest.writeInt(getServerCount());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
