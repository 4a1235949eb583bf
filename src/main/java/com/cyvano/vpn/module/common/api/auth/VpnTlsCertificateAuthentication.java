/*
 * Declares an immutable value that combines TLS settings with key-and-certificate authentication.
 * builder() returns a new AutoValue_VpnTlsCertificateAuthentication.Builder, whose build()
 * requires authCipher, key and certificate while tlsCertificate may stay null. Each setter returns
 * the builder, so calls can be chained in any order before build.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnTlsCertificateAuthentication implements
        ITlsCertificateAuthentication,
        ICertificateAuthentication {

    public static Builder builder() {
        return new AutoValue_VpnTlsCertificateAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tlsCertificate(@Nullable String tlsCertificate);

        public abstract Builder authCipher(@AuthCipherType String authCipher);

        public abstract Builder key(String key);

        public abstract Builder certificate(String certificate);

        public abstract VpnTlsCertificateAuthentication build();

    }
}
