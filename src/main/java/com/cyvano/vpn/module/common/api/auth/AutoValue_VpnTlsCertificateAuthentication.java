/*
 * Immutable value pairing a key and a certificate with a digest-name string and an optional TLS
 * certificate, created through the nested Builder. The setters for authCipher, key and certificate
 * throw on null at once, while tlsCertificate accepts null. build throws if any of those three
 * required fields was never set. equals and hashCode cover all four fields and accept any
 * VpnTlsCertificateAuthentication, reading it through its getters.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_VpnTlsCertificateAuthentication extends VpnTlsCertificateAuthentication {

  private final String tlsCertificate;

  private final String authCipher;

  private final String key;

  private final String certificate;

  private AutoValue_VpnTlsCertificateAuthentication(
      @Nullable String tlsCertificate,
      String authCipher,
      String key,
      String certificate) {
    this.tlsCertificate = tlsCertificate;
    this.authCipher = authCipher;
    this.key = key;
    this.certificate = certificate;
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
  public String getKey() {
    return key;
  }

  @NonNull
  @Override
  public String getCertificate() {
    return certificate;
  }

  @Override
  public String toString() {
    return "VpnTlsCertificateAuthentication{"
        + "tlsCertificate=" + tlsCertificate + ", "
        + "authCipher=" + authCipher + ", "
        + "key=" + key + ", "
        + "certificate=" + certificate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VpnTlsCertificateAuthentication) {
      VpnTlsCertificateAuthentication that = (VpnTlsCertificateAuthentication) o;
      // Only tlsCertificate needs a null-aware comparison: null equals only null. The other three
      // fields are non-null once built, so they are compared with plain equals.
      return ((this.tlsCertificate == null) ? (that.getTlsCertificate() == null) : this.tlsCertificate.equals(that.getTlsCertificate()))
           && (this.authCipher.equals(that.getAuthCipher()))
           && (this.key.equals(that.getKey()))
           && (this.certificate.equals(that.getCertificate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null tlsCertificate contributes 0. The multiply-by-1000003-then-XOR chain then continues
    // over authCipher, key and certificate in that order.
    h$ ^= (tlsCertificate == null) ? 0 : this.tlsCertificate.hashCode();
    h$ *= 1000003;
    h$ ^= this.authCipher.hashCode();
    h$ *= 1000003;
    h$ ^= this.key.hashCode();
    h$ *= 1000003;
    h$ ^= this.certificate.hashCode();
    return h$;
  }

  public static final class Builder extends VpnTlsCertificateAuthentication.Builder {
    private String tlsCertificate;
    private String authCipher;
    private String key;
    private String certificate;
    @Override
    public VpnTlsCertificateAuthentication.Builder tlsCertificate(@Nullable String tlsCertificate) {
      // There is no null check because this field is optional. Leaving it unset and setting null
      // both produce a value whose getter returns null.
      this.tlsCertificate = tlsCertificate;
      return this;
    }
    @Override
    public VpnTlsCertificateAuthentication.Builder authCipher(@AuthCipherType String authCipher) {
      if (authCipher == null) {
        throw new NullPointerException("Null authCipher");
      }
      this.authCipher = authCipher;
      return this;
    }
    @Override
    public VpnTlsCertificateAuthentication.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public VpnTlsCertificateAuthentication.Builder certificate(String certificate) {
      if (certificate == null) {
        throw new NullPointerException("Null certificate");
      }
      this.certificate = certificate;
      return this;
    }
    @Override
    public VpnTlsCertificateAuthentication build() {
      // tlsCertificate is left out of this check because null is allowed for it. For example, a
      // builder with only key set throws "Missing required properties: authCipher certificate".
      String missing = "";
      if (this.authCipher == null) {
        missing += " authCipher";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (this.certificate == null) {
        missing += " certificate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VpnTlsCertificateAuthentication(
          this.tlsCertificate,
          this.authCipher,
          this.key,
          this.certificate);
    }
  }

}
