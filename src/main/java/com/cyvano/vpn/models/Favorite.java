/*
 * Immutable value for a saved favorite, holding a label, a name and an int protocol. Instances
 * come from builder(), and AutoValue's build() throws if any of the three values is unset.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Favorite implements Parcelable {

  public abstract String getFavoriteName();

  public abstract String getName();

  public abstract int getProtocol();

  public static Builder builder() {
    return new $AutoValue_Favorite.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder favoriteName(String value);

    public abstract Builder name(String value);

    public abstract Builder protocol(int value);

    public abstract Favorite build();
  }

}
