package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;

import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;

/**
 * Top-level entry point for the VPN. It also carries listener registration and notification.
 */
public interface IVpnApi extends IVpnStateManager {

    /**
     * The configuration supplies the connection to create.
     */
    void connect(@NonNull IVpnConfiguration<? extends IVpnConnection> vpnConnection);

    void disconnect();

    /**
     * This method attempts to grab the current vpn state.
     */
    @VpnState
    int getCurrentState();
}
