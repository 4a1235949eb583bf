/*
 * Limits string parameters marked with it to the three digest-name constants in
 * ITlsCertificateAuthentication. The check is made by lint only, and SOURCE retention keeps it out
 * of the compiled classes.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ITlsCertificateAuthentication.AUTH_CIPHER_MD5, ITlsCertificateAuthentication.AUTH_CIPHER_SHA1, ITlsCertificateAuthentication.AUTH_CIPHER_SHA256})
@Retention(RetentionPolicy.SOURCE)
public @interface AuthCipherType {
}
