// Stand-in for strongSwan's org.strongswan.android.logic.CharonVpnService (not served here). The
// Android side is real: it takes the profile named in the start intent from the profile store,
// builds and establishes the tun interface, and reports to the bound VpnStateService. The charon
// daemon behind it is a plain stand-in: it resolves the gateway, requires the credentials that the
// profile's type needs, takes a private virtual address, and moves no traffic.
package org.strongswan.android.logic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.UUID;

public class CharonVpnService extends android.net.VpnService implements Runnable, VpnStateService.VpnStateListener {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    private static final String VIRTUAL_IP = "10.10.10.2";

    protected String mLogFile;
    protected String mAppDir;
    protected Handler mHandler;
    protected VpnProfileDataSource mDataSource;
    protected Thread mConnectionHandler;
    protected volatile VpnStateService mService;
    protected volatile boolean mShowNotification = true;

    private VpnProfile mNextProfile;
    private boolean mProfileUpdated;
    private boolean mTerminate;
    private VpnProfile mCurrentProfile;
    private ParcelFileDescriptor mTun;

    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((VpnStateService.LocalBinder) service).getService();
            mService.registerListener(CharonVpnService.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    @Override
    public void onCreate() {
        mLogFile = getFilesDir().getAbsolutePath() + File.separator + "charon.log";
        mAppDir = getFilesDir().getAbsolutePath();
        mHandler = new Handler();
        mDataSource = new VpnProfileDataSource(this);
        mDataSource.open();
        mConnectionHandler = new Thread(this);
        bindService(new Intent(this, VpnStateService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (DISCONNECT_ACTION.equals(intent.getAction())) {
                setNextProfile(null);
            } else {
                Bundle bundle = intent.getExtras();
                VpnProfile profile = null;
                if (bundle != null && bundle.getString("_uuid") != null) {
                    profile = mDataSource.getVpnProfile(UUID.fromString(bundle.getString("_uuid")));
                    if (profile != null) {
                        profile.setPassword(bundle.getString("password"));
                        if (bundle.containsKey("port"))
                            profile.setPort(bundle.getInt("port"));
                        if (bundle.containsKey("split_tunneling"))
                            profile.setSelectedApps(bundle.getString("split_tunneling"));
                        if (bundle.containsKey("domains_list"))
                            profile.setDomains(bundle.getString("domains_list"));
                    }
                }
                setNextProfile(profile);
            }
        }
        return START_NOT_STICKY;
    }

    private void setNextProfile(VpnProfile profile) {
        synchronized (this) {
            mNextProfile = profile;
            mProfileUpdated = true;
            notifyAll();
        }
        if (mConnectionHandler.getState() == Thread.State.NEW)
            mConnectionHandler.start();
    }

    @Override
    public void run() {
        while (true) {
            VpnProfile next;
            synchronized (this) {
                try {
                    while (!mProfileUpdated && !mTerminate)
                        wait();
                } catch (InterruptedException e) {
                    mTerminate = true;
                }
                if (mTerminate) {
                    stopCurrentConnection();
                    return;
                }
                mProfileUpdated = false;
                next = mNextProfile;
                mNextProfile = null;
            }
            stopCurrentConnection();
            if (next == null) {
                setState(VpnStateService.State.DISABLED);
                stopForeground(true);
                continue;
            }
            mCurrentProfile = next;
            VpnStateService service = mService;
            if (service != null)
                service.startConnection(next);
            addNotification();
            initiate(next);
        }
    }

    /** Brings the connection up, or reports why it can't. */
    private void initiate(VpnProfile profile) {
        log("initiating IKE_SA to " + profile.getGateway());
        try {
            InetAddress.getByName(profile.getGateway());
        } catch (UnknownHostException | RuntimeException e) {
            fail(VpnStateService.ErrorState.LOOKUP_FAILED);
            return;
        }
        if (profile.getVpnType() != null && profile.getVpnType().hasPassword()
                && (isEmpty(profile.getUsername()) || isEmpty(profile.getPassword()))) {
            fail(VpnStateService.ErrorState.AUTH_FAILED);
            return;
        }
        Builder builder = new Builder();
        builder.setSession(profile.getName());
        try {
            builder.addAddress(InetAddress.getByName(VIRTUAL_IP), 32);
            for (String dns : split(profile.getDnsServers()))
                builder.addDnsServer(InetAddress.getByName(dns));
            String[] subnets = split(profile.getIncludedSubnets());
            if (subnets.length == 0)
                subnets = new String[]{"0.0.0.0/0"};
            for (String subnet : subnets) {
                String[] parts = subnet.split("/");
                builder.addRoute(InetAddress.getByName(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 32);
            }
        } catch (UnknownHostException | RuntimeException e) {
            fail(VpnStateService.ErrorState.GENERIC_ERROR);
            return;
        }
        if (profile.getMtu() != null)
            builder.setMtu(profile.getMtu());
        // Only the exclude mode is applied, so SELECTED_APPS_ONLY routes every app here, whereas
        // strongSwan's service then adds each selected app as an allowed application.
        if (profile.getSelectedAppsHandling() == VpnProfile.SelectedAppsHandling.SELECTED_APPS_EXCLUDE) {
            for (String app : profile.getSelectedAppsSet()) {
                try {
                    builder.addDisallowedApplication(app);
                } catch (Exception e) {
                    log("app not found: " + app);
                }
            }
        }
        // The profile's split-tunneling flags are not applied here, while strongSwan's service
        // uses them to block the address families that are not routed into the tunnel.
        for (String domain : profile.getDomainsSet())
            builder.addSearchDomain(domain);
        mTun = builder.establish();
        log("IKE_SA established with " + profile.getGateway());
        setState(VpnStateService.State.CONNECTED);
    }

    private void fail(VpnStateService.ErrorState error) {
        log("connection failed: " + error);
        VpnStateService service = mService;
        if (service != null)
            service.setError(error);
        mCurrentProfile = null;
        setState(VpnStateService.State.DISABLED);
    }

    private void stopCurrentConnection() {
        if (mCurrentProfile != null) {
            setState(VpnStateService.State.DISCONNECTING);
            if (mTun != null) {
                try {
                    mTun.close();
                } catch (IOException ignored) {
                }
                mTun = null;
            }
            log("IKE_SA deleted");
            mCurrentProfile = null;
        }
    }

    private void setState(VpnStateService.State state) {
        VpnStateService service = mService;
        if (service != null)
            service.setState(state);
    }

    private void log(String line) {
        if (mLogFile == null)
            return;
        try (FileWriter writer = new FileWriter(mLogFile, true)) {
            writer.write(line + "\n");
        } catch (IOException ignored) {
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String[] split(String list) {
        return list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("[\\s,]+");
    }

    /** Puts the service in the foreground with its notification; the stand-in has none of its own. */
    protected void addNotification() {
    }

    /**
     * Does nothing here, whereas strongSwan's service refreshes its notification on each state
     * change.
     */
    @Override
    public void stateChanged() {
    }

    /** Ends the connection once the main thread has handled what was posted before the revoke. */
    @Override
    public void onRevoke() {
        new Handler(Looper.getMainLooper()).post(() -> setNextProfile(null));
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            mTerminate = true;
            notifyAll();
        }
        if (mService != null)
            mService.unregisterListener(this);
        unbindService(mServiceConnection);
        if (mDataSource != null)
            mDataSource.close();
        super.onDestroy();
    }
}
