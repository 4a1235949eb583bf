/*
 * Exposes a VPN state code plus a string-resource id describing it.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import androidx.annotation.StringRes;

public interface IOpenVpnState {

    int getVpnState();

    @StringRes
    int getDetailedState();
}
