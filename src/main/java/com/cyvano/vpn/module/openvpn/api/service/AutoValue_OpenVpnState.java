/*
 * Immutable value holding a VPN state code and a string-resource id for the detailed state,
 * created only through its nested Builder. equals and hashCode both use the two ints, and build()
 * refuses to create an instance until both have been set.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import androidx.annotation.StringRes;

final class AutoValue_OpenVpnState extends OpenVpnState {

    private final int vpnState;
    private final int detailedState;

    /**
     * Private, so instances come only from Builder.build().
     */
    private AutoValue_OpenVpnState(final int vpnState, @StringRes final int detailedState) {
        this.vpnState = vpnState;
        this.detailedState = detailedState;
    }

    @Override
    public int getVpnState() {
        return vpnState;
    }

    @Override
    @StringRes
    public int getDetailedState() {
        return detailedState;
    }

    @Override
    public String toString() {
        return "OpenVpnState{vpnState=" + vpnState + ", detailedState=" + detailedState + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OpenVpnState and compares through its getters, so a different subclass with
        // equal values counts as equal.
        if (o instanceof OpenVpnState) {
            OpenVpnState that = (OpenVpnState) o;
            return this.vpnState == that.getVpnState() && this.detailedState == that.getDetailedState();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap; for
        // vpnState 2 the first XOR turns 1000003 into 1000001.
        int h = 1;
        h *= 1000003;
        h ^= vpnState;
        h *= 1000003;
        h ^= detailedState;
        return h;
    }

    /**
     * Boxed Integer fields stay null until set, which lets build() tell an unset property from an
     * explicit zero.
     */
    public static final class Builder extends OpenVpnState.Builder {
        private Integer detailedState;
        private Integer vpnState;

        @Override
        public OpenVpnState.Builder detailedState(final int detailedState) {
            this.detailedState = detailedState;
            return this;
        }

        @Override
        public OpenVpnState.Builder vpnState(final int vpnState) {
            this.vpnState = vpnState;
            return this;
        }

        @Override
        public OpenVpnState build() {
            // Collects the names of unset properties; with neither set, the message reads "Missing
            // required properties: vpnState detailedState".
            String missing = "";
            if (this.vpnState == null) {
                missing += " vpnState";
            }
            if (this.detailedState == null) {
                missing += " detailedState";
            }
            if (missing.isEmpty()) {
                return new AutoValue_OpenVpnState(this.vpnState, this.detailedState);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
