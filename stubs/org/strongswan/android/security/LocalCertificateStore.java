// Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateStore (not served
// here): the app's own CA certificates. It holds none here; it keeps the context provider that the
// service hands it.
package org.strongswan.android.security;

public class LocalCertificateStore {
    public static LocalCertificateStoreContextProvider localCertificateStoreContextProvider;
}
