package com.cyvano.http.connectivity;

/**
 * Empty R Class
 */
public final class R {
    private R() {
    }
}
