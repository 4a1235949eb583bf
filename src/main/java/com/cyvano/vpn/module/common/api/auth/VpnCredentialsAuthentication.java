/*
 * Declares an immutable username-and-password value whose concrete class is
 * AutoValue_VpnCredentialsAuthentication. builder() returns a new, empty builder each call, and
 * its build() fails unless both fields were set.
 */
package com.cyvano.vpn.module.common.api.auth;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnCredentialsAuthentication implements
        ICredentialsAuthentication {

    public static VpnCredentialsAuthentication.Builder builder() {
        return new AutoValue_VpnCredentialsAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract VpnCredentialsAuthentication build();
    }

}
