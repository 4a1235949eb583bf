package com.cyvano.http.connectivity;

/**
 * Network state
 */
public interface INetworkStateProvider {

    /**
     * the active network is connected
     */
    int NETWORK_CONNECTED = 1;

    /**
     * represents all other outcomes
     */
    int NETWORK_DISCONNECTED = 2;

    /**
     * Returns the simplified network state
     *
     * @return {@link #NETWORK_CONNECTED} or {@link #NETWORK_DISCONNECTED}
     */
    int getSimplifiedNetworkState();
}
