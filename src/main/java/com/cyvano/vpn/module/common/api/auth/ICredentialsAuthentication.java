/*
 * Exposes a username and a password, both declared non-null.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;

public interface ICredentialsAuthentication {
    @NonNull
    String getUsername();

    @NonNull
    String getPassword();
}
