/*
 * Declares an immutable value that combines TLS settings with username-and-password
 * authentication. builder() returns a new AutoValue_VpnTlsCredentialsAuthentication.Builder, whose
 * build() requires authCipher, username and password but lets tlsCertificate stay null. Setters
 * return the builder for chaining in any order.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnTlsCredentialsAuthentication implements
        ITlsCertificateAuthentication,
        ICredentialsAuthentication {

    public static Builder builder() {
        return new AutoValue_VpnTlsCredentialsAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tlsCertificate(@Nullable String tlsCertificate);

        public abstract Builder authCipher(@AuthCipherType String authCipher);

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract VpnTlsCredentialsAuthentication build();
    }

}
