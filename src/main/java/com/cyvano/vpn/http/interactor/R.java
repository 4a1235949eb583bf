package com.cyvano.vpn.http.interactor;

/**
 * Wrapper for resources.
 */
public final class R {
    private R() {
    }

    public static final class raw {
        public static final int protocols = 2131951621;
        public static final int servers = 2131951622;

        private raw() {
        }
    }
}
