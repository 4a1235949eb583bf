/*
 * AutoValue base for the transfer counters. builder() returns the concrete Builder, whose build()
 * throws IllegalStateException unless down, up, downDiff and upDiff were all set.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.IntRange;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnDataTransferred implements IVpnDataTransferred {

  public static Builder builder() {
    return new AutoValue_VpnDataTransferred.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder down(@IntRange(from = 0L) long value);

    public abstract Builder up(@IntRange(from = 0L) long value);

    public abstract Builder downDiff(@IntRange(from = 0L) long value);

    public abstract Builder upDiff(@IntRange(from = 0L) long value);

    public abstract VpnDataTransferred build();

  }

}
