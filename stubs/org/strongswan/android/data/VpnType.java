// Stand-in for strongSwan's org.strongswan.android.data.VpnType (not served here): the kinds of
// IKEv2 profile, and whether each authenticates with a password.
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP(true),
    IKEV2_CERT(false),
    IKEV2_CERT_EAP(true),
    IKEV2_EAP_TLS(false),
    IKEV2_BYOD_EAP(true);

    private final boolean password;

    VpnType(boolean password) {
        this.password = password;
    }

    public boolean hasPassword() {
        return password;
    }
}
