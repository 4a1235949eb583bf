/*
 * Starts, stops and replaces VPN connections and relays their events. connect() turns a
 * configuration into a connection and runs that connection's connect() on a shared executor; if
 * the current connection has not stopped, it is asked to stop and the configuration is kept as
 * pending. Connections report through the notify methods, which post every event to the main
 * thread; a state report that finds the connection stopped starts the pending configuration.
 */
package com.cyvano.vpn.module.common.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.ConnectivityNetworkStateProvider;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VpnApi implements IVpnApi {
    /**
     * Core size 0, maximum 1 and an unbounded queue: the queue never fills, so at most one thread
     * exists and connection tasks run one at a time in submission order. The idle thread ends
     * after 60 seconds, and the static field is shared by all instances.
     */
    private static final ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(0, 1, 60L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * Shared placeholder whose state reads 0; vpnConnection == NULL_CONNECTION is the test for
     * having no live connection.
     */
    private static final IVpnConnection NULL_CONNECTION = new NullVpnConnection();

    private final Context context;
    private final Handler handler;
    private final IVpnStateManager vpnStateManager;
    private final INetworkStateProvider networkStateProvider;

    @NonNull
    private IVpnConnection vpnConnection;
    /**
     * Latest configuration requested while a connection was still stopping; a newer request
     * overwrites it, so only the last one is kept.
     */
    private IVpnConfiguration pendingConnection = null;

    public VpnApi(@NonNull Context context) {
        // Keeps the application context, so this long-lived object does not hold a short-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        // Events are posted here, so listeners are called on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.vpnStateManager = new VpnStateManager();
        this.vpnConnection = NULL_CONNECTION;

        // create network state provider
        INetworkStateProvider networkStateProvider = null;
        // If the service is unavailable, the provider stays null and is passed as null to each
        // connection created.
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            networkStateProvider = new ConnectivityNetworkStateProvider(cm);
        }
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public synchronized void connect(@NonNull IVpnConfiguration<? extends IVpnConnection> vpnConnection) {
        // disconnect only resets to NULL_CONNECTION when the current state is 0 or 3. Otherwise it
        // asks the connection to stop, and the request below is queued while it has not stopped.
        disconnect();
        // The OpenVPN and WireGuard connections stop within disconnect and report 0 before their
        // state reads 0, so no later report would start a queued request: a connection that has
        // stopped by now is dropped here.
        if (this.vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED || this.vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED_ERROR) {
            this.vpnConnection = NULL_CONNECTION;
        }

        // Please make sure we're not connecting already
        if (this.vpnConnection == NULL_CONNECTION) {
            // The new connection gets this instance as its state manager, so its reports come back
            // through notifyStateChange and the other notify methods.
            this.vpnConnection = vpnConnection.createVpnConnection(context, this, this.networkStateProvider);
            Runnable runnable = new VpnConnectionRunner(this.vpnConnection);
            getExecutorService().execute(runnable);
        } else {
            pendingConnection = vpnConnection;
        }
    }

    @Override
    public synchronized void disconnect() {
        // A stopped connection is dropped. In any other state the connection gets disconnect() and
        // stays current until a later report shows it stopped.
        if (this.vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED || this.vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED_ERROR) {
            if (this.vpnConnection != NULL_CONNECTION) {
                this.vpnConnection = NULL_CONNECTION;
            }
        } else {
            this.vpnConnection.disconnect();
        }
    }

    @Override
    public void notifyDataChange(@NonNull IVpnDataTransferred vpnDataTransferred) {
        Runnable runnable = new DataTransferNotifier(vpnStateManager, vpnDataTransferred);
        handler.post(runnable);
    }

    @Override
    public synchronized void notifyStateChange(@VpnState int vpnState, @StringRes int detailedVpnState) {
        // The event is posted before the pending check, so listeners receive this stop before any
        // report from the queued connection.
        Runnable runnable = new StateChangeNotifier(vpnStateManager, vpnState, detailedVpnState);
        handler.post(runnable);

        // While the state still reads 0 or 3, connect() below drops the old connection and starts
        // the pending configuration instead of queueing it again; the pending slot is then
        // cleared.
        if ((vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED || vpnConnection.getCurrentState() == IVpnStateListener.STATE_DISCONNECTED_ERROR) && pendingConnection != null) {
            connect(pendingConnection);
            pendingConnection = null;
        }
    }

    @Override
    public void notifyVpnLog(@NonNull IVpnLog vpnLog) {
        Runnable runnable = new LogNotifier(vpnStateManager, vpnLog);
        handler.post(runnable);
    }

    @Override
    public int getCurrentState() {
        return vpnConnection.getCurrentState();
    }

    @NonNull
    public ExecutorService getExecutorService() {
        return EXECUTOR_SERVICE;
    }

    @Override
    public void registerStateListener(@NonNull IVpnStateListener vpnStateListener) {
        vpnStateManager.registerStateListener(vpnStateListener);
    }

    @Override
    public void unregisterStateListener(@NonNull IVpnStateListener vpnStateListener) {
        vpnStateManager.unregisterStateListener(vpnStateListener);
    }
}
