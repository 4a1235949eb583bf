/*
 * Holds an immutable record of seven required values and two optional strings, hostname and
 * remoteId, with value-based equality, hashing and string form. A Builder creates the
 * AutoValue_Protocol instances. The required strings are null-checked both when set on the builder
 * and in the constructor. The two optional strings may stay null throughout: their setters accept
 * null, build() does not check them, and equals and hashCode handle null explicitly.
 */
package com.cyvano.vpn.models;

import androidx.annotation.Nullable;

abstract class $AutoValue_Protocol extends Protocol {

  private final int id;

  private final String name;

  private final String cipher;

  private final int port;

  private final String protocol;

  private final boolean scrambleEnabled;

  private final String scrambleWord;

  /**
   * May be null; along with remoteId, it is left unchecked by both the constructor and build().
   */
  @Nullable
  private final String hostname;

  @Nullable
  private final String remoteId;

  /**
   * Checks the four required strings in declaration order and throws on the first null one. id,
   * port and scrambleEnabled are primitives and are stored without range checks.
   */
  public $AutoValue_Protocol(
      int id,
      String name,
      String cipher,
      int port,
      String protocol,
      boolean scrambleEnabled,
      String scrambleWord,
      @Nullable String hostname,
      @Nullable String remoteId) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (cipher == null) {
      throw new NullPointerException("Null cipher");
    }
    this.cipher = cipher;
    this.port = port;
    if (protocol == null) {
      throw new NullPointerException("Null protocol");
    }
    this.protocol = protocol;
    this.scrambleEnabled = scrambleEnabled;
    if (scrambleWord == null) {
      throw new NullPointerException("Null scrambleWord");
    }
    this.scrambleWord = scrambleWord;
    this.hostname = hostname;
    this.remoteId = remoteId;
  }

  @Override
  public String getCipher() {
    return cipher;
  }

  @Nullable
  @Override
  public String getHostname() {
    return hostname;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getPort() {
    return port;
  }

  @Override
  public String getProtocol() {
    return protocol;
  }

  @Nullable
  @Override
  public String getRemoteId() {
    return remoteId;
  }

  @Override
  public String getScrambleWord() {
    return scrambleWord;
  }

  @Override
  public boolean isScrambleEnabled() {
    return scrambleEnabled;
  }

  @Override
  public String toString() {
    // Prints "null" for an unset hostname or remoteId.
    return "Protocol{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "cipher=" + cipher + ", "
        + "port=" + port + ", "
        + "protocol=" + protocol + ", "
        + "scrambleEnabled=" + scrambleEnabled + ", "
        + "scrambleWord=" + scrambleWord + ", "
        + "hostname=" + hostname + ", "
        + "remoteId=" + remoteId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Protocol) {
      Protocol that = (Protocol) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.cipher.equals(that.getCipher()))
           && (this.port == that.getPort())
           && (this.protocol.equals(that.getProtocol()))
           && (this.scrambleEnabled == that.isScrambleEnabled())
           && (this.scrambleWord.equals(that.getScrambleWord()))
           && ((this.hostname == null) ? (that.getHostname() == null) : this.hostname.equals(that.getHostname()))
           && ((this.remoteId == null) ? (that.getRemoteId() == null) : this.remoteId.equals(that.getRemoteId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= cipher.hashCode();
    h$ *= 1000003;
    h$ ^= port;
    h$ *= 1000003;
    h$ ^= protocol.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses, so toggling scrambleEnabled changes the hash.
    h$ ^= scrambleEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= scrambleWord.hashCode();
    h$ *= 1000003;
    // A null optional string folds in 0, in line with the null-aware equals, so equal instances
    // get equal hashes.
    h$ ^= (hostname == null) ? 0 : hostname.hashCode();
    h$ *= 1000003;
    h$ ^= (remoteId == null) ? 0 : remoteId.hashCode();
    return h$;
  }

  public static final class Builder extends Protocol.Builder {
    /**
     * Each required value is held boxed or as a reference so that null marks it as not yet set;
     * hostname and remoteId start null and may remain so.
     */
    private Integer id;
    private String name;
    private String cipher;
    private Integer port;
    private String protocol;
    private Boolean scrambleEnabled;
    private String scrambleWord;
    private String hostname;
    private String remoteId;
    public Builder() {
    }
    @Override
    public Protocol.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Protocol.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Protocol.Builder cipher(String cipher) {
      if (cipher == null) {
        throw new NullPointerException("Null cipher");
      }
      this.cipher = cipher;
      return this;
    }
    @Override
    public Protocol.Builder port(int port) {
      this.port = port;
      return this;
    }
    @Override
    public Protocol.Builder protocol(String protocol) {
      if (protocol == null) {
        throw new NullPointerException("Null protocol");
      }
      this.protocol = protocol;
      return this;
    }
    @Override
    public Protocol.Builder scrambleEnabled(boolean scrambleEnabled) {
      this.scrambleEnabled = scrambleEnabled;
      return this;
    }
    @Override
    public Protocol.Builder scrambleWord(String scrambleWord) {
      if (scrambleWord == null) {
        throw new NullPointerException("Null scrambleWord");
      }
      this.scrambleWord = scrambleWord;
      return this;
    }
    /**
     * Accepts null, unlike the required string setters, so an optional value that was set can be
     * cleared again.
     */
    @Override
    public Protocol.Builder hostname(@Nullable String hostname) {
      this.hostname = hostname;
      return this;
    }
    @Override
    public Protocol.Builder remoteId(@Nullable String remoteId) {
      this.remoteId = remoteId;
      return this;
    }
    @Override
    public Protocol build() {
      // Only the seven required values are checked. For example, a builder given everything but
      // port and scrambleEnabled throws "Missing required properties: port scrambleEnabled".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.cipher == null) {
        missing += " cipher";
      }
      if (this.port == null) {
        missing += " port";
      }
      if (this.protocol == null) {
        missing += " protocol";
      }
      if (this.scrambleEnabled == null) {
        missing += " scrambleEnabled";
      }
      if (this.scrambleWord == null) {
        missing += " scrambleWord";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes id, port and scrambleEnabled, which the checks above have shown to be non-null,
      // and passes the optional strings through even when they are null.
      return new AutoValue_Protocol(
          this.id,
          this.name,
          this.cipher,
          this.port,
          this.protocol,
          this.scrambleEnabled,
          this.scrambleWord,
          this.hostname,
          this.remoteId);
    }
  }

}
