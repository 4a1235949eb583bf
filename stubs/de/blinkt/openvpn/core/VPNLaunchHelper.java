// Stand-in for ics-openvpn's de.blinkt.openvpn.core.VPNLaunchHelper (not served here): where the
// config file of the OpenVPN process lives and the command line that starts it.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.io.File;

public class VPNLaunchHelper {
    private static final String CONFIG_FILE = "android.conf";

    public static String getConfigFilePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator + CONFIG_FILE;
    }

    /** Starts the OpenVPN service on a profile. */
    public static void startOpenVpn(VpnProfile profile, Context context) {
        context.startService(profile.prepareStartService(context));
    }

    public static String[] buildOpenvpnArgv(Context context) {
        return new String[]{"openvpn", "--config", getConfigFilePath(context)};
    }
}
