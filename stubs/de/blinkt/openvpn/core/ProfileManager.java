// Stand-in for ics-openvpn's de.blinkt.openvpn.core.ProfileManager (not served here): the store
// of profiles, by UUID, and the record of which one is connected (kept in shared preferences).
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import de.blinkt.openvpn.VpnProfile;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProfileManager {
    private static final String PREFS = "openvpn_profiles";
    private static final String LAST_CONNECTED = "lastConnectedProfile";
    private static ProfileManager instance;

    private final Map<String, VpnProfile> profiles = new LinkedHashMap<>();

    private ProfileManager() {
    }

    /**
     * The context is ignored and the map starts empty, while ics-openvpn's ProfileManager loads
     * the saved profiles on first use.
     */
    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null)
            instance = new ProfileManager();
        return instance;
    }

    public synchronized void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public synchronized void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.getUUIDString());
        SharedPreferences prefs = prefs(context);
        if (profile.getUUIDString().equals(prefs.getString(LAST_CONNECTED, null)))
            prefs.edit().remove(LAST_CONNECTED).apply();
    }

    public synchronized VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values())
            if (profile.mName.equals(name))
                return profile;
        return null;
    }

    public static VpnProfile get(Context context, String uuid) {
        ProfileManager manager = getInstance(context);
        synchronized (manager) {
            return manager.profiles.get(uuid);
        }
    }

    public static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        prefs(context).edit().putString(LAST_CONNECTED, profile.getUUIDString()).apply();
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        prefs(context).edit().remove(LAST_CONNECTED).apply();
    }

    public static VpnProfile getLastConnectedProfile(Context context) {
        String uuid = prefs(context).getString(LAST_CONNECTED, null);
        return uuid == null ? null : get(context, uuid);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
