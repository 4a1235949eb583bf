/*
 * Immutable username-and-password value whose private constructor is reached only through the
 * nested Builder. The Builder's setters throw as soon as they are given null, and build throws
 * while either field is still unset, so a built instance never holds null. equals and hashCode use
 * both strings. toString prints both values, the password included.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;

final class AutoValue_VpnCredentialsAuthentication extends VpnCredentialsAuthentication {

  private final String username;

  private final String password;

  private AutoValue_VpnCredentialsAuthentication(
      String username,
      String password) {
    this.username = username;
    this.password = password;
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
    return "VpnCredentialsAuthentication{"
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VpnCredentialsAuthentication, not only this class, and reads the other side
    // through its getters. Any implementation with matching values therefore compares equal.
    if (o instanceof VpnCredentialsAuthentication) {
      VpnCredentialsAuthentication that = (VpnCredentialsAuthentication) o;
      return (this.username.equals(that.getUsername()))
           && (this.password.equals(that.getPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
    // Because of this the order of fields affects the result: the same two strings swapped between
    // username and password usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.username.hashCode();
    h$ *= 1000003;
    h$ ^= this.password.hashCode();
    return h$;
  }

  public static final class Builder extends VpnCredentialsAuthentication.Builder {
    private String username;
    private String password;
    @Override
    public VpnCredentialsAuthentication.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public VpnCredentialsAuthentication.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }
    @Override
    public VpnCredentialsAuthentication build() {
      // Collects the name of every unset property, so one exception reports all of them. For
      // example, an empty builder throws "Missing required properties: username password".
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VpnCredentialsAuthentication(
          this.username,
          this.password);
    }
  }

}
