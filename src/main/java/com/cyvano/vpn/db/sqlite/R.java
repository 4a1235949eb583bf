package com.cyvano.vpn.db.sqlite;

/**
 * Empty R Class
 */
public final class R {
    private R() {
    }
}
