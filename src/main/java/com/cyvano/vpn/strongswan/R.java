package com.cyvano.vpn.strongswan;

public final class R {
    private R() {
    }
}
