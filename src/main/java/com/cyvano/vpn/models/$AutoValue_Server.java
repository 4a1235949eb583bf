/*
 * Holds an immutable record of three non-null strings, two flags and a long, with value-based
 * equality, hashing and string form. Instances are made through a Builder that requires all six
 * values. toBuilder() starts a new Builder from an existing instance, so a changed copy comes from
 * calling toBuilder(), then one or more setters, then build(). Both the setters and the
 * constructor reject null strings.
 */
package com.cyvano.vpn.models;

abstract class $AutoValue_Server extends Server {

  private final String name;

  private final String pop;

  private final String ipAddress;

  private final boolean maintenance;

  private final long scheduledMaintenance;

  private final boolean exists;

  public $AutoValue_Server(
      String name,
      String pop,
      String ipAddress,
      boolean maintenance,
      long scheduledMaintenance,
      boolean exists) {
    // Throws on the first null string in the order name, pop, ipAddress; the flags and the long
    // are stored without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (pop == null) {
      throw new NullPointerException("Null pop");
    }
    this.pop = pop;
    if (ipAddress == null) {
      throw new NullPointerException("Null ipAddress");
    }
    this.ipAddress = ipAddress;
    this.maintenance = maintenance;
    this.scheduledMaintenance = scheduledMaintenance;
    this.exists = exists;
  }

  @Override
  public String getIpAddress() {
    return ipAddress;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPop() {
    return pop;
  }

  @Override
  public long getScheduledMaintenance() {
    return scheduledMaintenance;
  }

  @Override
  public boolean isExists() {
    return exists;
  }

  @Override
  public boolean isMaintenance() {
    return maintenance;
  }

  @Override
  public String toString() {
    return "Server{"
        + "name=" + name + ", "
        + "pop=" + pop + ", "
        + "ipAddress=" + ipAddress + ", "
        + "maintenance=" + maintenance + ", "
        + "scheduledMaintenance=" + scheduledMaintenance + ", "
        + "exists=" + exists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Server) {
      Server that = (Server) o;
      return (this.name.equals(that.getName()))
           && (this.pop.equals(that.getPop()))
           && (this.ipAddress.equals(that.getIpAddress()))
           && (this.maintenance == that.isMaintenance())
           && (this.scheduledMaintenance == that.getScheduledMaintenance())
           && (this.exists == that.isExists());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= pop.hashCode();
    h$ *= 1000003;
    h$ ^= ipAddress.hashCode();
    h$ *= 1000003;
    // Each flag adds 1231 when true and 1237 when false, matching Boolean.hashCode.
    h$ ^= maintenance ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the long into 32 bits by XORing its high half into its low half, as Long.hashCode
    // does; a value of 5 has an empty high half and adds 5.
    h$ ^= (int) ((scheduledMaintenance >>> 32) ^ scheduledMaintenance);
    h$ *= 1000003;
    h$ ^= exists ? 1231 : 1237;
    return h$;
  }

  @Override
  public Server.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Server.Builder {
    private String name;
    private String pop;
    private String ipAddress;
    private Boolean maintenance;
    /**
     * Boxed so that null can mark a value that no setter and no copy has filled in.
     */
    private Long scheduledMaintenance;
    private Boolean exists;
    public Builder() {
    }
    /**
     * Reads every value through the source's getters, so the copy has no unset values and build()
     * succeeds even if no setter is called afterwards. Because the setters reject null, no value
     * can become unset later.
     */
    private Builder(Server source) {
      name = source.getName();
      pop = source.getPop();
      ipAddress = source.getIpAddress();
      maintenance = source.isMaintenance();
      scheduledMaintenance = source.getScheduledMaintenance();
      exists = source.isExists();
    }
    @Override
    public Server.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Server.Builder pop(String pop) {
      if (pop == null) {
        throw new NullPointerException("Null pop");
      }
      this.pop = pop;
      return this;
    }
    @Override
    public Server.Builder ipAddress(String ipAddress) {
      if (ipAddress == null) {
        throw new NullPointerException("Null ipAddress");
      }
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public Server.Builder maintenance(boolean maintenance) {
      this.maintenance = maintenance;
      return this;
    }
    @Override
    public Server.Builder scheduledMaintenance(long scheduledMaintenance) {
      this.scheduledMaintenance = scheduledMaintenance;
      return this;
    }
    @Override
    public Server.Builder exists(boolean exists) {
      this.exists = exists;
      return this;
    }
    @Override
    public Server build() {
      // Lists each unset value in declaration order, so a fresh builder given only the three
      // strings throws "Missing required properties: maintenance scheduledMaintenance exists".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.pop == null) {
        missing += " pop";
      }
      if (this.ipAddress == null) {
        missing += " ipAddress";
      }
      if (this.maintenance == null) {
        missing += " maintenance";
      }
      if (this.scheduledMaintenance == null) {
        missing += " scheduledMaintenance";
      }
      if (this.exists == null) {
        missing += " exists";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Server(
          this.name,
          this.pop,
          this.ipAddress,
          this.maintenance,
          this.scheduledMaintenance,
          this.exists);
    }
  }

}
