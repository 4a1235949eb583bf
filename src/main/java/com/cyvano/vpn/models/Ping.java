/*
 * Immutable pairing of a name with an int ping value, made through builder(); AutoValue's build()
 * rejects a builder where either value was never set.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Ping implements Parcelable {

  public abstract String getName();

  public abstract int getPing();

  public static Builder builder() {
    return new $AutoValue_Ping.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder name(String value);

    public abstract Builder ping(int value);

    public abstract Ping build();
  }

}
