package com.cyvano.log;

/**
 * Empty R Class
 */
public final class R {
    private R() {
    }
}
