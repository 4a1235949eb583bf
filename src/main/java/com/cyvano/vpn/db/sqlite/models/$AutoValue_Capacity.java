/*
 * Implements Capacity's value semantics with three final fields and equality and hash over all of
 * them. Its Builder collects values and checks that each was set before creating the parcelable
 * AutoValue_Capacity. Server is the only reference field, and it is rejected when null both here
 * and in the builder.
 */
package com.cyvano.vpn.db.sqlite.models;

abstract class $AutoValue_Capacity extends Capacity {

  private final String server;

  private final int protocol;

  private final int capacity;

  public $AutoValue_Capacity(
      String server,
      int protocol,
      int capacity) {
    // Null is refused at construction, so equals, hashCode and toString can dereference server
    // without checks; this also covers the parcel path, which calls the constructor directly.
    if (server == null) {
      throw new NullPointerException("Null server");
    }
    this.server = server;
    this.protocol = protocol;
    this.capacity = capacity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Capacity, not only this class, compares equal when server, protocol and capacity all
    // match.
    if (o instanceof Capacity) {
      Capacity that = (Capacity) o;
      return (this.server.equals(that.getServer()))
           && (this.protocol == that.getProtocol())
           && (this.capacity == that.getCapacity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn by multiplying by 1000003 and then XORing it in, so each
    // position gets a different weight; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= server.hashCode();
    h$ *= 1000003;
    h$ ^= protocol;
    h$ *= 1000003;
    h$ ^= capacity;
    return h$;
  }

  @Override
  public String toString() {
    return "Capacity{"
         + "server=" + server + ", "
         + "protocol=" + protocol + ", "
         + "capacity=" + capacity
        + "}";
  }

  @Override
  public String getServer() {
    return server;
  }

  @Override
  public int getProtocol() {
    return protocol;
  }

  @Override
  public int getCapacity() {
    return capacity;
  }

  public static final class Builder extends Capacity.Builder {
    /**
     * Properties are boxed so that null marks one never set; a primitive int would default to 0
     * and hide a missing protocol or capacity.
     */
    private String server;
    private Integer protocol;
    private Integer capacity;
    @Override
    public Capacity.Builder server(String server) {
      if (server == null) {
        throw new NullPointerException("Null server");
      }
      this.server = server;
      return this;
    }
    @Override
    public Capacity.Builder protocol(int protocol) {
      this.protocol = protocol;
      return this;
    }
    @Override
    public Capacity.Builder capacity(int capacity) {
      this.capacity = capacity;
      return this;
    }
    @Override
    public Capacity build() {
      // Every unset property is listed, not just the first: with only server set, the message
      // reads "Missing required properties: protocol capacity".
      String missing = "";
      if (this.server == null) {
        missing += " server";
      }
      if (this.protocol == null) {
        missing += " protocol";
      }
      if (this.capacity == null) {
        missing += " capacity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Capacity(
          this.server,
          this.protocol,
          this.capacity);
    }
  }

}
