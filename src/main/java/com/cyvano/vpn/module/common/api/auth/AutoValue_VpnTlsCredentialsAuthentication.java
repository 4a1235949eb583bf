/*
 * Immutable value combining an optional TLS certificate and a digest-name string with a username
 * and password, created through the nested Builder. The setters for authCipher, username and
 * password reject null immediately, tlsCertificate accepts null, and build throws while any of the
 * three required fields is unset. equals and hashCode cover all four fields and compare against
 * any VpnTlsCredentialsAuthentication through its getters.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_VpnTlsCredentialsAuthentication extends VpnTlsCredentialsAuthentication {

  private final String tlsCertificate;

  private final String authCipher;

  private final String username;

  private final String password;

  private AutoValue_VpnTlsCredentialsAuthentication(
      @Nullable String tlsCertificate,
      String authCipher,
      String username,
      String password) {
    this.tlsCertificate = tlsCertificate;
    this.authCipher = authCipher;
    this.username = username;
    this.password = password;
  }

  @Nullable
  @Override
  public String getTlsCertificate() {
    return tlsCertificate;
  }

  @NonNull
  @Override
  public String getAuthCipher() {
    return authCipher;
  }

  @NonNull
  @Override
  public String getUsername() {
    return username;
  }

  @NonNull
  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "VpnTlsCredentialsAuthentication{"
        + "tlsCertificate=" + tlsCertificate + ", "
        + "authCipher=" + authCipher + ", "
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VpnTlsCredentialsAuthentication) {
      VpnTlsCredentialsAuthentication that = (VpnTlsCredentialsAuthentication) o;
      // Two null tlsCertificates count as equal, and one null against a value counts as unequal.
      // The remaining fields cannot be null after build, so plain equals is enough for them.
      return ((this.tlsCertificate == null) ? (that.getTlsCertificate() == null) : this.tlsCertificate.equals(that.getTlsCertificate()))
           && (this.authCipher.equals(that.getAuthCipher()))
           && (this.username.equals(that.getUsername()))
           && (this.password.equals(that.getPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each step multiplies by 1000003 and XORs in the next field's hash, with a null
    // tlsCertificate adding 0. The fields' order therefore shapes the result.
    h$ ^= (tlsCertificate == null) ? 0 : this.tlsCertificate.hashCode();
    h$ *= 1000003;
    h$ ^= this.authCipher.hashCode();
    h$ *= 1000003;
    h$ ^= this.username.hashCode();
    h$ *= 1000003;
    h$ ^= this.password.hashCode();
    return h$;
  }

  public static final class Builder extends VpnTlsCredentialsAuthentication.Builder {
    private String tlsCertificate;
    private String authCipher;
    private String username;
    private String password;
    @Override
    public VpnTlsCredentialsAuthentication.Builder tlsCertificate(@Nullable String tlsCertificate) {
      // Passing null explicitly has the same effect as never calling this setter.
      this.tlsCertificate = tlsCertificate;
      return this;
    }
    @Override
    public VpnTlsCredentialsAuthentication.Builder authCipher(@AuthCipherType String authCipher) {
      if (authCipher == null) {
        throw new NullPointerException("Null authCipher");
      }
      this.authCipher = authCipher;
      return this;
    }
    @Override
    public VpnTlsCredentialsAuthentication.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public VpnTlsCredentialsAuthentication.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }
    @Override
    public VpnTlsCredentialsAuthentication build() {
      // Every missing required field is appended before the throw. For example, a builder with
      // only tlsCertificate set reports "Missing required properties: authCipher username
      // password".
      String missing = "";
      if (this.authCipher == null) {
        missing += " authCipher";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VpnTlsCredentialsAuthentication(
          this.tlsCertificate,
          this.authCipher,
          this.username,
          this.password);
    }
  }

}
