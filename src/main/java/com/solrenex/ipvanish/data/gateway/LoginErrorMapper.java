/*
 * Maps a Throwable from a login-gateway stream through one of two gateway helpers, always using
 * the gateway given at construction.
 */
package com.solrenex.ipvanish.data.gateway;

import io.reactivex.functions.Function;

public final class LoginErrorMapper implements Function {
    public final int variant;
    public final VpnSdkLoginGateway gateway;

    public LoginErrorMapper(VpnSdkLoginGateway vpnSdkLoginGateway, int i) {
        this.variant = i;
        this.gateway = vpnSdkLoginGateway;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Only 0 selects the login helper. Every other value, negatives included, selects the
        // refresh-token helper.
        switch (this.variant) {
            case 0:
                return VpnSdkLoginGateway.mapLoginError(this.gateway, (Throwable) obj);
            default:
                return VpnSdkLoginGateway.mapRefreshTokenError(this.gateway, (Throwable) obj);
        }
    }
}
