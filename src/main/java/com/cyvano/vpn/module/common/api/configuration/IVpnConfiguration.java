/*
 * Contract for a configuration that acts as a factory for its own typed VPN connection, built from
 * a context, a state manager and a network-state provider.
 */
package com.cyvano.vpn.module.common.api.configuration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvano.vpn.module.common.api.IVpnConnection;
import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

public interface IVpnConfiguration<T extends IVpnConnection> {

    @NonNull
    T createVpnConnection(@NonNull Context context, @NonNull IVpnStateManager stateManager, @NonNull INetworkStateProvider networkStateProvider);
}
