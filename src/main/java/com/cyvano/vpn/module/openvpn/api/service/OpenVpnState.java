/*
 * Immutable AutoValue value pairing an integer VPN state code with a string resource id describing
 * it in more detail; `builder()` starts from the disconnected state.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import androidx.annotation.StringRes;

import com.cyvano.vpn.module.common.api.IVpnStateListener;
import com.google.auto.value.AutoValue;

import de.blinkt.openvpn.R;

@AutoValue
public abstract class OpenVpnState implements IOpenVpnState {

    /**
     * Both properties are preset, so `build()` succeeds even when the caller sets neither, giving
     * a disconnected state.
     */
    public static Builder builder() {
        return new AutoValue_OpenVpnState.Builder()
                .vpnState(IVpnStateListener.STATE_DISCONNECTED)
                .detailedState(R.string.vpn_api_state_disconnected);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract OpenVpnState.Builder vpnState(final int vpnState);

        public abstract OpenVpnState.Builder detailedState(@StringRes final int detailedState);

        public abstract OpenVpnState build();
    }
}
