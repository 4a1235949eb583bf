// Stand-in for ics-openvpn's de.blinkt.openvpn.core.DeviceStateReceiver (not served here): follows
// the network and the screen and tells the running OpenVPN process to reconnect, pause or resume.
package de.blinkt.openvpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class DeviceStateReceiver extends BroadcastReceiver implements VpnStatus.ByteCountListener {
    /** How long a lost network may stay lost before the process is paused. */
    private static final int DISCONNECT_WAIT_MS = 20000;

    protected enum connectState {
        SHOULDBECONNECTED,
        PENDINGDISCONNECT,
        DISCONNECTED
    }

    private final OpenVPNManagement mManagement;
    protected connectState network = connectState.DISCONNECTED;
    protected connectState screen = connectState.SHOULDBECONNECTED;
    protected NetworkInfo lastConnectedNetwork;
    protected final Handler mDisconnectHandler = new Handler(Looper.getMainLooper());
    protected final Runnable mDelayDisconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (network == connectState.PENDINGDISCONNECT || network == connectState.DISCONNECTED) {
                network = connectState.DISCONNECTED;
                mManagement.pause();
            }
        }
    };

    public DeviceStateReceiver(OpenVPNManagement management) {
        mManagement = management;
    }

    protected connectState getNetworkState() {
        return network;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            networkStateChange(context);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // Screen off only records PENDINGDISCONNECT in this stub and never pauses the process,
            // because updateByteCount is empty; in ics-openvpn the byte counts decide when a quiet
            // connection is paused after the screen goes off.
            screen = connectState.PENDINGDISCONNECT;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            boolean wasPaused = screen != connectState.SHOULDBECONNECTED;
            screen = connectState.SHOULDBECONNECTED;
            if (wasPaused && network == connectState.SHOULDBECONNECTED)
                mManagement.resume();
        }
    }

    public void networkStateChange(Context context) {
        NetworkInfo networkInfo = getCurrentNetworkInfo(context);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            boolean sameNetwork = lastConnectedNetwork != null
                    && lastConnectedNetwork.getType() == networkInfo.getType()
                    && equalsObj(lastConnectedNetwork.getExtraInfo(), networkInfo.getExtraInfo());
            mDisconnectHandler.removeCallbacks(mDelayDisconnectRunnable);
            if (network == connectState.DISCONNECTED && lastConnectedNetwork != null)
                mManagement.resume();
            else if (lastConnectedNetwork != null)
                mManagement.networkChange(sameNetwork);
            network = connectState.SHOULDBECONNECTED;
            lastConnectedNetwork = networkInfo;
        } else if (network == connectState.SHOULDBECONNECTED) {
            network = connectState.PENDINGDISCONNECT;
            mDisconnectHandler.postDelayed(mDelayDisconnectRunnable, DISCONNECT_WAIT_MS);
        }
    }

    protected NetworkInfo getCurrentNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean equalsObj(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Empty in this stub, whereas ics-openvpn counts traffic here to pause a quiet connection
     * while the screen is off.
     */
    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
    }
}
