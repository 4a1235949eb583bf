/*
 * Makes the Favorite value parcelable: writeToParcel writes name, favoriteName and protocol in
 * that order, and CREATOR reads them back in the same order into a new instance, so the two
 * methods must change together.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Favorite extends $AutoValue_Favorite {
  public static final Parcelable.Creator<AutoValue_Favorite> CREATOR
      = new Parcelable.Creator<AutoValue_Favorite>() {
    @Override
    public AutoValue_Favorite createFromParcel(Parcel in) {
      // If a null string is read back here, the superclass constructor throws
      // NullPointerException.
      return new AutoValue_Favorite(
          in.readString(),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_Favorite[] newArray(int size) {
      return new AutoValue_Favorite[size];
    }
  };

  public AutoValue_Favorite(
      String name,
      String favoriteName,
      int protocol) {
    super(name, favoriteName, protocol);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getFavoriteName());
    dest.writeInt(getProtocol());
  }
}
