/*
 * Gives PopJoin its value behavior through an immutable pop, ping and server count, with equality
 * and hash across all three. Its Builder checks in build that each property was set, then creates
 * the parcelable AutoValue_PopJoin. Pop and ping are refused when null in the constructor and in
 * their builder setters.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

abstract class $AutoValue_PopJoin extends PopJoin {

  private final Pop pop;

  private final Ping ping;

  private final int serverCount;

  public $AutoValue_PopJoin(
      Pop pop,
      Ping ping,
      int serverCount) {
    // These checks repeat the builder's, so the parcel creator, which calls the constructor
    // directly, also rejects a null pop or ping.
    if (pop == null) {
      throw new NullPointerException("Null pop");
    }
    this.pop = pop;
    if (ping == null) {
      throw new NullPointerException("Null ping");
    }
    this.ping = ping;
    this.serverCount = serverCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PopJoin) {
      PopJoin that = (PopJoin) o;
      // Pop and Ping are compared with their own equals methods, not by identity; serverCount is
      // compared as an int.
      return (this.pop.equals(that.getPop()))
           && (this.ping.equals(that.getPing()))
           && (this.serverCount == that.getServerCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types: multiply by 1000003, then XOR in the next
    // field's hash or int value, with overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pop.hashCode();
    h$ *= 1000003;
    h$ ^= ping.hashCode();
    h$ *= 1000003;
    h$ ^= serverCount;
    return h$;
  }

  @Override
  public String toString() {
    return "PopJoin{"
         + "pop=" + pop + ", "
         + "ping=" + ping + ", "
         + "serverCount=" + serverCount
        + "}";
  }

  @Override
  public Pop getPop() {
    return pop;
  }

  @Override
  public Ping getPing() {
    return ping;
  }

  @Override
  public int getServerCount() {
    return serverCount;
  }

  public static final class Builder extends PopJoin.Builder {
    private Pop pop;
    private Ping ping;
    /**
     * serverCount is kept as an Integer so that build can tell an unset count from a count of 0.
     */
    private Integer serverCount;
    @Override
    public PopJoin.Builder pop(Pop pop) {
      if (pop == null) {
        throw new NullPointerException("Null pop");
      }
      this.pop = pop;
      return this;
    }
    @Override
    public PopJoin.Builder ping(Ping ping) {
      if (ping == null) {
        throw new NullPointerException("Null ping");
      }
      this.ping = ping;
      return this;
    }
    @Override
    public PopJoin.Builder serverCount(int serverCount) {
      this.serverCount = serverCount;
      return this;
    }
    @Override
    public PopJoin build() {
      // With nothing set, the exception names all three in field order: "Missing required
      // properties: pop ping serverCount".
      String missing = "";
      if (this.pop == null) {
        missing += " pop";
      }
      if (this.ping == null) {
        missing += " ping";
      }
      if (this.serverCount == null) {
        missing += " serverCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PopJoin(
          this.pop,
          this.ping,
          this.serverCount);
    }
  }

}
