/*
 * Immutable value holding the four transfer counters, with value equality, hashing and a readable
 * toString. Instances are created only through the nested Builder, whose boxed fields stay null
 * until set; build() checks all four and passes them to the private constructor.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.IntRange;

final class AutoValue_VpnDataTransferred extends VpnDataTransferred {

  private final long down;

  private final long up;

  private final long downDiff;

  private final long upDiff;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any VpnDataTransferred through its getters, so two objects with equal
    // counters are equal whatever their concrete class.
    if (o instanceof VpnDataTransferred) {
      VpnDataTransferred that = (VpnDataTransferred) o;
      return (this.down == that.getDown())
           && (this.up == that.getUp())
           && (this.downDiff == that.getDownDiff())
           && (this.upDiff == that.getUpDiff());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    // Each long is folded to 32 bits by xoring its high half into its low half, and the compound
    // ^= narrows the result to int. For down = 5 this mixes in 5; for down = 2^32 + 1 it mixes in
    // 0.
    hash ^= (down >>> 32) ^ down;
    hash *= 1000003;
    hash ^= (up >>> 32) ^ up;
    hash *= 1000003;
    hash ^= (downDiff >>> 32) ^ downDiff;
    hash *= 1000003;
    hash ^= (upDiff >>> 32) ^ upDiff;
    return hash;
  }

  @Override
  public String toString() {
    return "VpnDataTransferred{"
         + "down=" + down + ", "
         + "up=" + up + ", "
         + "downDiff=" + downDiff + ", "
         + "upDiff=" + upDiff
        + "}";
  }

  private AutoValue_VpnDataTransferred(
      long down,
      long up,
      long downDiff,
      long upDiff) {
    this.down = down;
    this.up = up;
    this.downDiff = downDiff;
    this.upDiff = upDiff;
  }

  /**
   * The range is a lint hint only; the getters return whatever value the builder stored.
   */
  @IntRange(from = 0, to = Long.MAX_VALUE)
  @Override
  public long getDown() {
    return down;
  }

  @IntRange(from = 0, to = Long.MAX_VALUE)
  @Override
  public long getUp() {
    return up;
  }

  @IntRange(from = 0, to = Long.MAX_VALUE)
  @Override
  public long getDownDiff() {
    return downDiff;
  }

  @IntRange(from = 0, to = Long.MAX_VALUE)
  @Override
  public long getUpDiff() {
    return upDiff;
  }

  public static final class Builder extends VpnDataTransferred.Builder {
    /**
     * Boxed so that null can mean never set, which build() uses to report missing values.
     */
    private Long down;
    private Long up;
    private Long downDiff;
    private Long upDiff;
    @Override
    public VpnDataTransferred.Builder down(@IntRange(from = 0, to = Long.MAX_VALUE) long down) {
      this.down = down;
      return this;
    }
    @Override
    public VpnDataTransferred.Builder up(@IntRange(from = 0, to = Long.MAX_VALUE) long up) {
      this.up = up;
      return this;
    }
    @Override
    public VpnDataTransferred.Builder downDiff(@IntRange(from = 0, to = Long.MAX_VALUE) long downDiff) {
      this.downDiff = downDiff;
      return this;
    }
    @Override
    public VpnDataTransferred.Builder upDiff(@IntRange(from = 0, to = Long.MAX_VALUE) long upDiff) {
      this.upDiff = upDiff;
      return this;
    }
    @Override
    public VpnDataTransferred build() {
      // All four counters are required. With only down set, build() throws with the message
      // "Missing required properties: up downDiff upDiff".
      if (this.down == null
          || this.up == null
          || this.downDiff == null
          || this.upDiff == null) {
        StringBuilder missing = new StringBuilder();
        if (this.down == null) {
          missing.append(" down");
        }
        if (this.up == null) {
          missing.append(" up");
        }
        if (this.downDiff == null) {
          missing.append(" downDiff");
        }
        if (this.upDiff == null) {
          missing.append(" upDiff");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VpnDataTransferred(
          this.down,
          this.up,
          this.downDiff,
          this.upDiff);
    }
  }

}
