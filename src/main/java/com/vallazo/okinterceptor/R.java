package com.vallazo.okinterceptor;

public final class R {
    private R() { }
}
