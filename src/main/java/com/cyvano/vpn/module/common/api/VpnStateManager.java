/*
 * Holds registered listeners in a set and calls each one for every state, data or log event. All
 * access is synchronized on this instance, and listeners are called while that lock is held.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.HashSet;
import java.util.Set;

public class VpnStateManager implements IVpnStateManager {
    /**
     * A HashSet, so registering the same listener twice keeps one entry, and the order of calls is
     * unspecified.
     */
    private final Set<IVpnStateListener> vpnStateListeners = new HashSet<>();

    public VpnStateManager() {
    }

    @Override
    public void notifyDataChange(@NonNull IVpnDataTransferred vpnDataTransferred) {
        synchronized (this) {
            // Iterates a copy, so a listener that registers or unregisters during its callback
            // does not change the set being walked; the reentrant lock allows such calls on the
            // same thread.
            final Set<IVpnStateListener> vpnStateListeners = new HashSet<>(this.vpnStateListeners);
            for (IVpnStateListener vpnStateListener : vpnStateListeners) {
                vpnStateListener.onVpnDataTransferred(vpnDataTransferred);
            }
        }
    }

    @Override
    public void notifyStateChange(@VpnState int vpnState, @StringRes int detailedVpnState) {
        synchronized (this) {
            final Set<IVpnStateListener> vpnStateListeners = new HashSet<>(this.vpnStateListeners);
            for (IVpnStateListener vpnStateListener : vpnStateListeners) {
                vpnStateListener.onVpnStateChanged(vpnState, detailedVpnState);
            }
        }
    }

    @Override
    public void notifyVpnLog(@NonNull IVpnLog vpnLog) {
        synchronized (this) {
            for (IVpnStateListener vpnStateListener : vpnStateListeners) {
                vpnStateListener.onVpnLog(vpnLog);
            }
        }
    }

    @Override
    public void registerStateListener(@NonNull IVpnStateListener vpnStateListener) {
        synchronized (this) {
            vpnStateListeners.add(vpnStateListener);
        }
    }

    @Override
    public void unregisterStateListener(@NonNull IVpnStateListener vpnStateListener) {
        synchronized (this) {
            vpnStateListeners.remove(vpnStateListener);
        }
    }
}
