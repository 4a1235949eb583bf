/*
 * Holds an immutable value made of two non-null strings and an int, with value-based equality,
 * hashing and a readable string form. A Builder collects the three values one by one and then
 * creates an AutoValue_Favorite. Null strings are rejected by both the setters and the
 * constructor, so every instance has all three values.
 */
package com.cyvano.vpn.models;

abstract class $AutoValue_Favorite extends Favorite {

  private final String name;

  private final String favoriteName;

  private final int protocol;

  /**
   * Throws NullPointerException for the first null string it checks, name before favoriteName;
   * protocol is a primitive and is stored without a check.
   */
  public $AutoValue_Favorite(
      String name,
      String favoriteName,
      int protocol) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (favoriteName == null) {
      throw new NullPointerException("Null favoriteName");
    }
    this.favoriteName = favoriteName;
    this.protocol = protocol;
  }

  @Override
  public String getFavoriteName() {
    return favoriteName;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getProtocol() {
    return protocol;
  }

  @Override
  public String toString() {
    return "Favorite{"
        + "name=" + name + ", "
        + "favoriteName=" + favoriteName + ", "
        + "protocol=" + protocol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Favorite) {
      Favorite that = (Favorite) o;
      // Reads the other side through its getters, so any Favorite with the same three values
      // counts as equal, not only instances of this class.
      return (this.name.equals(that.getName()))
           && (this.favoriteName.equals(that.getFavoriteName()))
           && (this.protocol == that.getProtocol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in declaration order, multiplies by 1000003 (wrapping on int
    // overflow) and then XORs in that value's hash; the int protocol serves as its own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= favoriteName.hashCode();
    h$ *= 1000003;
    h$ ^= protocol;
    return h$;
  }

  public static final class Builder extends Favorite.Builder {
    private String name;
    private String favoriteName;
    /**
     * Boxed so that null can mean protocol(int) was never called; a primitive would default to
     * zero and hide that.
     */
    private Integer protocol;
    public Builder() {
    }
    @Override
    public Favorite.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Favorite.Builder favoriteName(String favoriteName) {
      if (favoriteName == null) {
        throw new NullPointerException("Null favoriteName");
      }
      this.favoriteName = favoriteName;
      return this;
    }
    @Override
    public Favorite.Builder protocol(int protocol) {
      this.protocol = protocol;
      return this;
    }
    @Override
    public Favorite build() {
      // Collects every unset value, so with only favoriteName set the message reads "Missing
      // required properties: name protocol". The builder keeps its state, so a later build()
      // returns a new, equal instance.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.favoriteName == null) {
        missing += " favoriteName";
      }
      if (this.protocol == null) {
        missing += " protocol";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Favorite(
          this.name,
          this.favoriteName,
          this.protocol);
    }
  }

}
