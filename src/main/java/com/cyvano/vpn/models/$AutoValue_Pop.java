/*
 * Holds an immutable place record of four non-null strings and two doubles, with value-based
 * equality and hashing. A Builder must receive all six values before it creates an AutoValue_Pop.
 * The doubles take part in equality and hashing by their exact bit patterns, not by numeric
 * comparison. Both the setters and the constructor reject null strings with a NullPointerException
 * that names the value.
 */
package com.cyvano.vpn.models;

abstract class $AutoValue_Pop extends Pop {

  private final String name;

  private final String city;

  private final String country;

  private final String countryCode;

  private final double latitude;

  private final double longitude;

  /**
   * Checks the strings in declaration order, so with city and country both null the exception
   * names city. Latitude and longitude are stored as given, with no range check.
   */
  public $AutoValue_Pop(
      String name,
      String city,
      String country,
      String countryCode,
      double latitude,
      double longitude) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Pop{"
        + "name=" + name + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "countryCode=" + countryCode + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pop) {
      Pop that = (Pop) o;
      return (this.name.equals(that.getName()))
           && (this.city.equals(that.getCity()))
           && (this.country.equals(that.getCountry()))
           && (this.countryCode.equals(that.getCountryCode()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half. 0.0 has all
    // bits zero and adds nothing, while -0.0 has only the sign bit set and adds 0x80000000, so the
    // hash agrees with the bitwise equals above.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }

  public static final class Builder extends Pop.Builder {
    private String name;
    private String city;
    private String country;
    private String countryCode;
    /**
     * Boxed so that an unset coordinate is null rather than 0.0, which is itself a valid
     * coordinate and could not be told apart.
     */
    private Double latitude;
    private Double longitude;
    public Builder() {
    }
    @Override
    public Pop.Builder city(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public Pop.Builder country(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public Pop.Builder countryCode(String countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Pop.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Pop.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Pop.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Pop build() {
      // Appends each unset name in declaration order, so with only the four strings set the
      // message ends " latitude longitude".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.countryCode == null) {
        missing += " countryCode";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The coordinates are unboxed here; the checks above guarantee they are non-null at this
      // point.
      return new AutoValue_Pop(
          this.name,
          this.city,
          this.country,
          this.countryCode,
          this.latitude,
          this.longitude);
    }
  }

}
