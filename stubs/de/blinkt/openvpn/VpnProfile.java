// Stand-in for ics-openvpn's de.blinkt.openvpn.VpnProfile (not served here): the settings of one
// OpenVPN profile that the service reads, kept as a serializable, cloneable object.
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.Serializable;
import java.util.HashSet;
import java.util.UUID;

public class VpnProfile implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public String mName;
    public boolean mAllowLocalLAN;
    public boolean mAllowedAppsVpnAreDisallowed = true;
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();
    public HashSet<String> mAllowedDomainsVpn = new HashSet<>();
    public int mVersion = 0;
    private UUID mUuid;

    public VpnProfile(String name) {
        mName = name;
        mUuid = UUID.randomUUID();
    }

    public UUID getUUID() {
        return mUuid;
    }

    public String getUUIDString() {
        return mUuid.toString();
    }

    /** A copy with its own sets; the copy keeps the UUID. */
    @Override
    public VpnProfile clone() throws CloneNotSupportedException {
        VpnProfile copy = (VpnProfile) super.clone();
        copy.mAllowedAppsVpn = new HashSet<>(mAllowedAppsVpn);
        copy.mAllowedDomainsVpn = new HashSet<>(mAllowedDomainsVpn);
        return copy;
    }

    /** Drops the app and domain lists and the LAN setting that a new profile starts with. */
    public void clearDefaults() {
        mAllowLocalLAN = false;
        mAllowedAppsVpn.clear();
        mAllowedDomainsVpn.clear();
    }

    /** The intent that starts the service on this profile. */
    public Intent prepareStartService(Context context) {
        String prefix = context.getPackageName();
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(prefix + ".profileUUID", getUUIDString());
        intent.putExtra(prefix + ".profileVersion", mVersion);
        return intent;
    }

    @Override
    public String toString() {
        return mName;
    }
}
