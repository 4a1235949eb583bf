/*
 * Makes the Pop value parcelable: the four strings and then the two doubles are written in
 * declaration order, and CREATOR reads them back in the same order into a new instance.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Pop extends $AutoValue_Pop {
  public static final Parcelable.Creator<AutoValue_Pop> CREATOR
      = new Parcelable.Creator<AutoValue_Pop>() {
    @Override
    public AutoValue_Pop createFromParcel(Parcel in) {
      // The four readString calls map by position to name, city, country and countryCode, so
      // swapping two writes would silently swap those values.
      return new AutoValue_Pop(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_Pop[] newArray(int size) {
      return new AutoValue_Pop[size];
    }
  };

  public AutoValue_Pop(
      String name,
      String city,
      String country,
      String countryCode,
      double latitude,
      double longitude) {
    super(name, city, country, countryCode, latitude, longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getCity());
    dest.writeString(getCountry());
    dest.writeString(getCountryCode());
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
  }
}
