package com.cyvano.vpn.loadbalance;

public final class R {

    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int protocols = 2131951621;
        public static final int servers = 2131951622;
    }
}
