// Stand-in for strongSwan's org.strongswan.android.data.VpnType (not served here): the kinds of
// IKEv2 profile, and whether each authenticates with a password and/or a certificate.
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP(true, false),
    IKEV2_CERT(false, true),
    IKEV2_CERT_EAP(true, true),
    IKEV2_EAP_TLS(false, true),
    IKEV2_BYOD_EAP(true, false);

    private final boolean password;
    private final boolean certificate;

    VpnType(boolean password, boolean certificate) {
        this.password = password;
        this.certificate = certificate;
    }

    public boolean hasPassword() {
        return password;
    }

    public boolean hasCertificate() {
        return certificate;
    }
}
