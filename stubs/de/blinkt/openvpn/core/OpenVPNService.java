// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService (not served here). The Android
// side is real: it takes the profile from the start intent, builds and establishes the tun
// interface, and answers the stop binder. The OpenVPN process behind it (OpenVpnProcess) is a
// plain stand-in that reads the written config file and reports the states a real one reports.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import de.blinkt.openvpn.VpnProfile;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OpenVPNService extends android.net.VpnService implements VpnStatus.StateListener {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    protected VpnProfile mProfile;
    protected DeviceStateReceiver mDeviceStateReceiver;
    private OpenVpnProcess mManagement;
    private String mLocalIP;
    private int mLocalPrefix;
    private int mMtu;
    private ParcelFileDescriptor mTun;

    private final IBinder mBinder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            OpenVPNManagement management = mManagement;
            return management != null && management.stopVPN(replaceConnection);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction()))
            return mBinder;
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile;
        if (intent != null) {
            String prefix = getPackageName();
            profile = (VpnProfile) intent.getSerializableExtra(prefix + ".profile");
            if (profile == null)
                profile = ProfileManager.get(this, intent.getStringExtra(prefix + ".profileUUID"));
        } else {
            profile = ProfileManager.getLastConnectedProfile(this);
        }
        if (profile == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        mProfile = profile;
        VpnStatus.addStateListener(this);
        new Thread(this::startOpenVPN, "OpenVPNProcessStarter").start();
        return START_STICKY;
    }

    protected void startOpenVPN() {
        OpenVpnProcess previous = mManagement;
        if (previous != null)
            previous.stopVPN(true);
        OpenVpnProcess process = new OpenVpnProcess(this, VPNLaunchHelper.getConfigFilePath(this));
        mManagement = process;
        registerDeviceStateReceiver(process);
        process.start();
    }

    protected OpenVPNManagement getManagement() {
        return mManagement;
    }

    protected synchronized void registerDeviceStateReceiver(OpenVPNManagement management) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        mDeviceStateReceiver = new DeviceStateReceiver(management);
        mDeviceStateReceiver.networkStateChange(this);
        registerReceiver(mDeviceStateReceiver, filter);
        VpnStatus.addByteCountListener(mDeviceStateReceiver);
    }

    private synchronized void unregisterDeviceStateReceiver() {
        if (mDeviceStateReceiver != null) {
            VpnStatus.removeByteCountListener(mDeviceStateReceiver);
            try {
                unregisterReceiver(mDeviceStateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            mDeviceStateReceiver = null;
        }
    }

    /** The address the server assigned, as "a.b.c.d" and a dotted netmask, with the link MTU. */
    public void setLocalIP(String local, String netmask, int mtu, String mode) {
        mLocalIP = local;
        mLocalPrefix = Integer.bitCount((int) ipToLong(netmask));
        mMtu = mtu;
    }

    /** Builds and establishes the tun interface from the assigned address and the profile. */
    ParcelFileDescriptor openTun() throws UnknownHostException {
        Builder builder = new Builder();
        builder.setSession(mProfile.mName);
        if (mLocalIP != null)
            builder.addAddress(InetAddress.getByName(mLocalIP), mLocalPrefix);
        builder.setMtu(mMtu);
        // Routes all IPv4 traffic and adds no DNS servers or IPv6 in this stub, whereas
        // ics-openvpn builds routes and DNS from what the server pushes.
        builder.addRoute(InetAddress.getByName("0.0.0.0"), 0);
        for (String domain : mProfile.mAllowedDomainsVpn)
            builder.addSearchDomain(domain);
        for (String app : mProfile.mAllowedAppsVpn) {
            try {
                if (mProfile.mAllowedAppsVpnAreDisallowed)
                    builder.addDisallowedApplication(app);
                else
                    builder.addAllowedApplication(app);
            } catch (Exception e) {
                VpnStatus.logInfo("App not found: " + app);
            }
        }
        if (mProfile.mAllowLocalLAN)
            builder.allowBypass();
        mTun = builder.establish();
        return mTun;
    }

    void closeTun() {
        if (mTun != null) {
            try {
                mTun.close();
            } catch (Exception ignored) {
            }
            mTun = null;
        }
    }

    private static long ipToLong(String ip) {
        long value = 0;
        for (String part : ip.split("\\."))
            value = (value << 8) | Integer.parseInt(part);
        return value;
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        showNotification(logmessage, state, "openvpn_bg", System.currentTimeMillis(), level);
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    /** Tells the user of a state change; the stand-in shows no notification of its own. */
    protected void showNotification(String msg, String tickerText, String channel, long when, ConnectionStatus status) {
    }

    /** Stops the process once the main thread has handled what was posted before the revoke. */
    @Override
    public void onRevoke() {
        new Handler(Looper.getMainLooper()).post(() -> {
            OpenVPNManagement management = mManagement;
            if (management != null)
                management.stopVPN(false);
            stopSelf();
        });
    }

    @Override
    public void onDestroy() {
        OpenVPNManagement management = mManagement;
        if (management != null)
            management.stopVPN(false);
        mManagement = null;
        unregisterDeviceStateReceiver();
        VpnStatus.removeStateListener(this);
        super.onDestroy();
    }

}
