/*
 * Holds an immutable pairing of a non-null name and an int, with equality, hashing and string form
 * over both values. A Builder requires both values before it creates an AutoValue_Ping.
 */
package com.cyvano.vpn.models;

abstract class $AutoValue_Ping extends Ping {

  private final String name;

  private final int ping;

  public $AutoValue_Ping(
      String name,
      int ping) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.ping = ping;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getPing() {
    return ping;
  }

  @Override
  public String toString() {
    return "Ping{"
        + "name=" + name + ", "
        + "ping=" + ping
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ping) {
      Ping that = (Ping) o;
      // Reads the other side through its getters, so any Ping with an equal name and the same int
      // matches.
      return (this.name.equals(that.getName()))
           && (this.ping == that.getPing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the running value by 1000003 and XORs in the name's hash, then repeats with the
    // int, which serves as its own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= ping;
    return h$;
  }

  public static final class Builder extends Ping.Builder {
    private String name;
    /**
     * Stays null until ping(int) is called, which lets build() report it as missing.
     */
    private Integer ping;
    public Builder() {
    }
    @Override
    public Ping.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Ping.Builder ping(int ping) {
      this.ping = ping;
      return this;
    }
    @Override
    public Ping build() {
      // With neither setter called, build() throws with "Missing required properties: name ping".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.ping == null) {
        missing += " ping";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Ping(
          this.name,
          this.ping);
    }
  }

}
