/*
 * Immutable description of a location: name, country, country code, city, and latitude and
 * longitude as doubles. It is made with builder(), whose setters may be called in any order, and
 * build() fails if any of the six values is missing.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Pop implements Parcelable {

  public abstract String getName();

  public abstract String getCountry();

  public abstract String getCountryCode();

  public abstract String getCity();

  public abstract double getLatitude();

  public abstract double getLongitude();

  public static Builder builder() {
    return new $AutoValue_Pop.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder name(String value);

    public abstract Builder latitude(double value);

    public abstract Builder longitude(double value);

    public abstract Pop build();

    public abstract Builder country(String value);

    public abstract Builder countryCode(String value);

    public abstract Builder city(String value);
  }

}
