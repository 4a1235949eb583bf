/*
 * Immutable server record of name, pop, IP address, maintenance flag, scheduled maintenance time
 * and exists flag, created through builder().
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Server implements Parcelable {

  public abstract String getName();

  public abstract String getPop();

  public abstract String getIpAddress();

  public abstract boolean isMaintenance();

  public abstract long getScheduledMaintenance();

  public abstract boolean isExists();

  /**
   * Returns a builder prefilled with this instance's values, so one field can change on a copy,
   * e.g. server.toBuilder().maintenance(true).build(); the original is left unchanged.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $AutoValue_Server.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder name(String value);

    public abstract Builder pop(String value);

    public abstract Builder ipAddress(String value);

    public abstract Builder maintenance(boolean value);

    public abstract Builder scheduledMaintenance(long value);

    public abstract Builder exists(boolean value);

    public abstract Server build();
  }

}
