/*
 * Placeholder connection that does nothing. Its state is 0, STATE_DISCONNECTED, which lets VpnApi
 * treat it as idle and replace it on the next connect.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
class NullVpnConnection implements IVpnConnection {

    public NullVpnConnection() {
    }

    @Override
    public void connect() {
        // intentionally do nothing
    }

    @Override
    public void disconnect() {
        // intentionally do nothing
    }

    @Override
    public int getCurrentState() {
        return 0;
    }
}
