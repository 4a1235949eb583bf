/*
 * Parcelable form of a protocol entry: writeToParcel writes the nine values in a fixed order, and
 * CREATOR reads them back in that same order into the constructor, which hands them to the
 * superclass. Booleans travel as 1 or 0, and each of the two nullable strings is preceded by a
 * flag int.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Protocol extends $AutoValue_Protocol {

  /**
   * Reads must mirror writeToParcel exactly; changing the order on one side, or adding a value to
   * only one side, shifts every later value.
   */
  public static final Parcelable.Creator<AutoValue_Protocol> CREATOR = new Parcelable.Creator<AutoValue_Protocol>() {
    @Override public AutoValue_Protocol createFromParcel(Parcel in) {
      return new AutoValue_Protocol(
          in.readInt(), 
          in.readString(), 
          in.readString(), 
          in.readInt(), 
          in.readString(), 
          in.readInt() == 1, 
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override public AutoValue_Protocol[] newArray(int size) {
      return new AutoValue_Protocol[size];
    }
  };

  public AutoValue_Protocol(
      final int id,
      final String name,
      final String cipher,
      final int port,
      final String protocol,
      final boolean scrambleEnabled,
      final String scrambleWord,
      @Nullable final String hostname,
      @Nullable final String remoteId) {
    super(
        id,
        name,
        cipher,
        port,
        protocol,
        scrambleEnabled,
        scrambleWord,
        hostname,
        remoteId);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getName());
    dest.writeString(getCipher());
    dest.writeInt(getPort());
    dest.writeString(getProtocol());
    dest.writeInt(isScrambleEnabled() ? 1 : 0);
    dest.writeString(getScrambleWord());

    // Flag 1 means null with no string after it, and 0 means a string follows. For a null hostname
    // only the int 1 is written; the reader sees 1, skips readString and passes null.
    if (getHostname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHostname());
    }

    if (getRemoteId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRemoteId());
    }

  }

  @Override public int describeContents() {
    return 0;
  }

}
