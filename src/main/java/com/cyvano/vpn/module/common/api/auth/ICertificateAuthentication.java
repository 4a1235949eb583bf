/*
 * Exposes a key and a certificate, both declared non-null.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;

public interface ICertificateAuthentication {

    @NonNull
    String getKey();

    @NonNull
    String getCertificate();
}
