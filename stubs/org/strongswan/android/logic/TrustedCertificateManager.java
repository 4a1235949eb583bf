// Stand-in for strongSwan's org.strongswan.android.logic.TrustedCertificateManager (not served
// here): loads, once, the CA certificates that the platform trusts, by alias.
package org.strongswan.android.logic;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustedCertificateManager {
    private static final TrustedCertificateManager instance = new TrustedCertificateManager();
    private final Hashtable<String, X509Certificate> certificates = new Hashtable<>();
    private boolean loaded;

    public static TrustedCertificateManager getInstance() {
        return instance;
    }

    public synchronized TrustedCertificateManager load() {
        if (loaded)
            return this;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Aliases here are system: followed by the subject name, while strongSwan's manager
            // uses the key-store aliases of AndroidCAStore.
            for (TrustManager manager : factory.getTrustManagers())
                if (manager instanceof X509TrustManager)
                    for (X509Certificate cert : ((X509TrustManager) manager).getAcceptedIssuers())
                        certificates.put("system:" + cert.getSubjectX500Principal().getName(), cert);
            loaded = true;
        } catch (Exception ignored) {
        }
        return this;
    }
}
