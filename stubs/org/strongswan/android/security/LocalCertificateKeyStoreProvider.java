// Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateKeyStoreProvider (not
// served here): the security provider under which the local certificate store is registered.
package org.strongswan.android.security;

import java.security.Provider;

public class LocalCertificateKeyStoreProvider extends Provider {
    public LocalCertificateKeyStoreProvider() {
        // Offers no KeyStore service, unlike strongSwan's provider.
        super("LocalCertificateKeyStoreProvider", "1.0", "KeyStore of the app's own CA certificates");
    }
}
