/*
 * Reduces the Android connectivity service's view of the active network to two values, connected
 * or disconnected. It keeps only the ConnectivityManager passed in and queries it afresh on every
 * call, so nothing is cached.
 */
package com.cyvano.http.connectivity;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

/**
 * Inspects network state using the {@link ConnectivityManager}
 */
public class ConnectivityNetworkStateProvider implements INetworkStateProvider {

    private final ConnectivityManager connectivityManager;

    public ConnectivityNetworkStateProvider(@NonNull ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public int getSimplifiedNetworkState() {
        // A null result means there is no active network, which is reported as disconnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return INetworkStateProvider.NETWORK_DISCONNECTED;
        }

        // Only CONNECTED counts as connected; CONNECTING, SUSPENDED and every other state fall to
        // the default branch.
        switch (activeNetworkInfo.getState()) {
            case CONNECTED:
                return NETWORK_CONNECTED;
            default:
                return NETWORK_DISCONNECTED;
        }
    }
}
