// Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateStoreContextProvider
// (not served here): hands the local certificate store a context.
package org.strongswan.android.security;

import android.content.Context;

public interface LocalCertificateStoreContextProvider {
    Context onProvideContext();
}
