/*
 * Lint-checked int type for VPN states, limited to the five IVpnStateListener constants. SOURCE
 * retention means it is gone after compilation and checks nothing at run time.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({IVpnStateListener.STATE_NONE, IVpnStateListener.STATE_DISCONNECTED,
        IVpnStateListener.STATE_CONNECTING, IVpnStateListener.STATE_CONNECTED,
        IVpnStateListener.STATE_DISCONNECTED_ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface VpnState {
}
