/*
 * Backs ServerJoin with final server, capacityAverage and ping fields, and with value-based
 * equals, hashCode and toString. Its Builder takes values in any order and validates them in build
 * before creating AutoValue_ServerJoin. The constructor's parameter order is server,
 * capacityAverage, ping, and the parcel code follows the same order.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

abstract class $AutoValue_ServerJoin extends ServerJoin {

  private final Server server;

  private final int capacityAverage;

  private final Ping ping;

  public $AutoValue_ServerJoin(
      Server server,
      int capacityAverage,
      Ping ping) {
    // The constructor checks cover callers that skip the builder, such as the parcel creator, so
    // server and ping are never null in a finished object.
    if (server == null) {
      throw new NullPointerException("Null server");
    }
    this.server = server;
    this.capacityAverage = capacityAverage;
    if (ping == null) {
      throw new NullPointerException("Null ping");
    }
    this.ping = ping;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching is by value across all three fields against any ServerJoin, with server and ping
    // compared through their own equals.
    if (o instanceof ServerJoin) {
      ServerJoin that = (ServerJoin) o;
      return (this.server.equals(that.getServer()))
           && (this.capacityAverage == that.getCapacityAverage())
           && (this.ping.equals(that.getPing()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields enter the hash in constructor order; reordering them would change every hash value
    // but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= server.hashCode();
    h$ *= 1000003;
    h$ ^= capacityAverage;
    h$ *= 1000003;
    h$ ^= ping.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ServerJoin{"
         + "server=" + server + ", "
         + "capacityAverage=" + capacityAverage + ", "
         + "ping=" + ping
        + "}";
  }

  @Override
  public Server getServer() {
    return server;
  }

  @Override
  public int getCapacityAverage() {
    return capacityAverage;
  }

  @Override
  public Ping getPing() {
    return ping;
  }

  public static final class Builder extends ServerJoin.Builder {
    private Server server;
    /**
     * The average is boxed so that an unset value stays null while a set 0 is accepted as present.
     */
    private Integer capacityAverage;
    private Ping ping;
    @Override
    public ServerJoin.Builder server(Server server) {
      if (server == null) {
        throw new NullPointerException("Null server");
      }
      this.server = server;
      return this;
    }
    @Override
    public ServerJoin.Builder capacityAverage(int capacityAverage) {
      this.capacityAverage = capacityAverage;
      return this;
    }
    @Override
    public ServerJoin.Builder ping(Ping ping) {
      if (ping == null) {
        throw new NullPointerException("Null ping");
      }
      this.ping = ping;
      return this;
    }
    @Override
    public ServerJoin build() {
      // If only ping is missing the message is "Missing required properties: ping"; several gaps
      // are listed in field order.
      String missing = "";
      if (this.server == null) {
        missing += " server";
      }
      if (this.capacityAverage == null) {
        missing += " capacityAverage";
      }
      if (this.ping == null) {
        missing += " ping";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ServerJoin(
          this.server,
          this.capacityAverage,
          this.ping);
    }
  }

}
