/*
 * Builds a VpnProfile from ready-made config text, a CA certificate and credentials, and turns it
 * into a start intent for the OpenVPN service. The Builder collects these inputs plus
 * split-tunnel, local-LAN and MTU flags and copies them onto the profile. prepareStartService
 * renders the final config with getConfigFile and writes it to the launch helper's config path. It
 * then writes the credentials to a cache-dir file, which the config's auth-user-pass line already
 * points to, before returning the intent.
 */
package com.cyvano.vpn.module.openvpn.api.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class LegacyOpenVpnProfile extends VpnProfile {

    /**
     * Name of the cache-dir file that holds the username and password; its full path is embedded
     * in the config's auth-user-pass line.
     */
    private static final String PASSWORD_FILE = "password.conf";
    /**
     * Set only by the Builder, read through isShouldOverrideMobileMtu and carried over in clone.
     */
    private boolean shouldOverrideMobileMtu;
    /**
     * Raw config text, CA certificate body and credentials, consumed by getConfigFile and
     * prepareStartService when the files are written.
     */
    private String mConfigFile, mCertificate, mUsername, mPassword;

    /**
     * Private, so profiles come only from Builder.build(), which then fills in the base-class
     * flags.
     */
    private LegacyOpenVpnProfile(String name, String config, String cert, String user, String pass) {
        super(name);
        this.mConfigFile = config;
        this.mCertificate = cert;
        this.mUsername = user;
        this.mPassword = pass;
    }

    @Override
    public LegacyOpenVpnProfile clone() throws CloneNotSupportedException {
        LegacyOpenVpnProfile clone = (LegacyOpenVpnProfile) super.clone();
        clone.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
        return clone;
    }

    @Override
    public void clearDefaults() {

    }

    public boolean isShouldOverrideMobileMtu() {
        return shouldOverrideMobileMtu;
    }

    /**
     * Holds the constructor arguments and the optional flags. The defaults are no split-tunnel
     * apps, local LAN not allowed and no MTU override. Each build() call makes a new profile from
     * the current values.
     */
    public static class Builder {

        private String sessionName;

        private String configFile;

        private String certificate;

        private String userName;

        private String password;

        private List<String> splitTunnelApps = new ArrayList<>();

        private boolean isLocalLanAllowed = false;

        private boolean shouldOverrideMobileMtu = false;

        public Builder(String sessionName,
                       String configFile,
                       String certificate,
                       String userName,
                       String password) {
            this.sessionName = sessionName;
            this.configFile = configFile;
            this.certificate = certificate;
            this.userName = userName;
            this.password = password;
        }

        public LegacyOpenVpnProfile build() {
            LegacyOpenVpnProfile profile = new LegacyOpenVpnProfile(
                    sessionName,
                    configFile,
                    certificate,
                    userName,
                    password);

            // An empty list leaves the base profile's allowed-apps settings untouched. A non-empty
            // list sets mAllowedAppsVpnAreDisallowed and appends the packages, so passing "a" and
            // "b" puts both into mAllowedAppsVpn with that flag set.
            if (!splitTunnelApps.isEmpty()) {
                profile.mAllowedAppsVpnAreDisallowed = true;
                profile.mAllowedAppsVpn.addAll(splitTunnelApps);
            }

            profile.mAllowLocalLAN = isLocalLanAllowed;

            profile.shouldOverrideMobileMtu = shouldOverrideMobileMtu;

            return profile;
        }

        public Builder setIsLocalLanAllowed(boolean localLanAllowed) {
            isLocalLanAllowed = localLanAllowed;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        /**
         * Keeps the caller's list object, not a copy, so edits made to it before build() are seen;
         * a null list makes build() throw when it calls isEmpty.
         */
        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }
    }

    /**
     * Returns null rather than throwing when either file cannot be written, so callers must check
     * the result before starting the service. The config is written first and already names the
     * auth file's path; the auth file is written second.
     */
    @Override
    public Intent prepareStartService(Context context) {
        String configPackage = context.getPackageName();
        ApplicationInfo app = context.getApplicationInfo();

        Intent intent = new Intent(context, VPNModuleOpenVPNService.class);
        // Each extra key is prefixed with the app's package name, so for package "pkg" the UUID
        // goes under "pkg.profileUUID".
        intent.putExtra(configPackage + ".profileUUID", this.getUUID().toString());
        intent.putExtra(configPackage + ".profileVersion", this.mVersion);
        intent.putExtra(configPackage + ".ARGV", VPNLaunchHelper.buildOpenvpnArgv(context));

        // Also add full path to external openvpn
        intent.putExtra(configPackage + ".nativelib", app.nativeLibraryDir);

        // The profile object itself is put into the intent, so it must be a type an intent extra
        // can carry.
        intent.putExtra(configPackage + ".profile", this);
        // Both paths sit in the app's cache directory; the management socket path is only named in
        // the config and is not created here.
        String passwordFilePath = new File(context.getCacheDir(), PASSWORD_FILE).getAbsolutePath();
        String mgmtPortPath = new File(context.getCacheDir(), "mgmtsocket").getAbsolutePath();

        try {
            String configFileContent = LegacyOpenVpnProfile.this.getConfigFile(passwordFilePath, mgmtPortPath);

            // Replaces whatever config file an earlier start left at the launch helper's path.
            OutputStream os = new FileOutputStream(VPNLaunchHelper.getConfigFilePath(context));
            os.write(configFileContent.getBytes(Charset.forName("UTF-8")));
            os.close();
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to write config file.");
            return null;
        }

        // Write the user name and password to the auth file
        try {
            // Two lines, username then password; a null value would be written as the text "null"
            // by string concatenation.
            String configFileContent = LegacyOpenVpnProfile.this.mUsername + "\n" + LegacyOpenVpnProfile.
                    this.mPassword;

            OutputStream os = new FileOutputStream(passwordFilePath);
            os.write(configFileContent.getBytes(Charset.forName("UTF-8")));
            os.close();
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to write auth file.");
            return null;
        }

        return intent;
    }

    /**
     * Appends to the raw config, in order, a <ca> block with the certificate, an auth-user-pass
     * line naming the given file, and the management directives. For config "X", cert "C", file
     * "/c/p" and socket "/c/m" the result begins "X\n<ca>\nC\n</ca>\nauth-user-pass
     * /c/p\nmanagement /c/m unix\n".
     */
    public String getConfigFile(String authenticationFileName, String managementPath) {
        StringBuilder builder = new StringBuilder();
        builder.append(mConfigFile);

        builder.append("\n<ca>\n");
        builder.append(mCertificate);

        builder.append("\n</ca>\n")
                .append("auth-user-pass ")
                .append(authenticationFileName)
                .append("\n");

        builder.append(appendManagement(managementPath));
        return builder.toString();
    }

    /**
     * Produces directives for a Unix-socket management interface at the given path, adding client
     * mode, hold, and password and proxy queries; the last line has no trailing newline, so it
     * closes the config.
     */
    private String appendManagement(@NonNull String managementPath) {
        String namedPipeManagement = "management " + managementPath
                + " unix\n";

        // Manage Client
        namedPipeManagement += "management-client\n";
        namedPipeManagement += "management-hold\n";

        // Advance Options
        namedPipeManagement += "management-query-passwords\nmanagement-query-proxy";

        return namedPipeManagement;
    }
}
