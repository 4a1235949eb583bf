/*
 * Immutable connection protocol settings: id, name, cipher, port, a protocol string, a scramble
 * flag with its word, and an optional hostname and remote id. Instances are made with builder()
 * and can be passed between components as Parcelables.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Protocol implements Parcelable {

  public abstract int getId();

  public abstract String getName();

  public abstract String getCipher();

  public abstract int getPort();

  public abstract String getProtocol();

  public abstract boolean isScrambleEnabled();

  public abstract String getScrambleWord();

  /**
   * Nullable, so the builder may leave it unset and build() then stores null; the Parcelable form
   * writes a presence flag before it.
   */
  @Nullable
  public abstract String getHostname();

  @Nullable
  public abstract String getRemoteId();

  public static Builder builder() {
    return new $AutoValue_Protocol.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(int value);

    public abstract Builder name(String value);

    public abstract Builder cipher(String value);

    public abstract Builder port(int value);

    public abstract Builder protocol(String value);

    public abstract Builder scrambleEnabled(boolean value);

    public abstract Builder scrambleWord(String value);

    public abstract Builder hostname(String value);

    public abstract Builder remoteId(String value);

    public abstract Protocol build();
  }

}
