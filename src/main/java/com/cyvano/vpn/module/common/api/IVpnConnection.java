package com.cyvano.vpn.module.common.api;

import androidx.annotation.WorkerThread;

/**
 * A single VPN connection driven by the API.
 */
public interface IVpnConnection {

    /**
     * This method <strong>MUST</strong> be called from a background thread
     */
    @WorkerThread
    void connect();

    /**
     * Requests teardown of the connection.
     */
    void disconnect();

    /**
     * This method attempts to grab the current vpn state.
     */
    @VpnState
    int getCurrentState();
}
