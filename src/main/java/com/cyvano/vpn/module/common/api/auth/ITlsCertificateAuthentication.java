package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes an optional TLS certificate and a required digest name, together with the three
 * digest-name constants that AuthCipherType permits.
 */
public interface ITlsCertificateAuthentication {

    String AUTH_CIPHER_MD5 = "MD5";
    String AUTH_CIPHER_SHA1 = "SHA1";
    String AUTH_CIPHER_SHA256 = "SHA256";

    @Nullable
    String getTlsCertificate();

    @NonNull
    String getAuthCipher();
}
