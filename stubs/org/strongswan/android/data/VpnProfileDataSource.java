// Stand-in for strongSwan's org.strongswan.android.data.VpnProfileDataSource (not served here):
// the store of IKEv2 profiles, by UUID. It holds copies for the life of the process; the stored
// password is not kept, as it travels with each connect request.
package org.strongswan.android.data;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Profiles are kept in memory without the password, unlike strongSwan, which persists profiles
 * with their passwords.
 */
public class VpnProfileDataSource {
    private static final Map<UUID, VpnProfile> store = new LinkedHashMap<>();
    private boolean open;

    public VpnProfileDataSource(Context context) {
    }

    public VpnProfileDataSource open() {
        open = true;
        return this;
    }

    public void close() {
        open = false;
    }

    public VpnProfile insertProfile(VpnProfile profile) {
        checkOpen();
        synchronized (store) {
            store.put(profile.getUUID(), stored(profile));
        }
        return profile;
    }

    public boolean updateVpnProfile(VpnProfile profile) {
        checkOpen();
        synchronized (store) {
            if (!store.containsKey(profile.getUUID()))
                return false;
            store.put(profile.getUUID(), stored(profile));
            return true;
        }
    }

    public VpnProfile getVpnProfile(UUID uuid) {
        checkOpen();
        synchronized (store) {
            VpnProfile profile = store.get(uuid);
            return profile == null ? null : profile.clone();
        }
    }

    private static VpnProfile stored(VpnProfile profile) {
        VpnProfile copy = profile.clone();
        copy.setPassword(null);
        return copy;
    }

    private void checkOpen() {
        if (!open)
            throw new IllegalStateException("VpnProfileDataSource is not open");
    }
}
