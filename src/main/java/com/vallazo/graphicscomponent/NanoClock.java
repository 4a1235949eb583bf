package com.vallazo.graphicscomponent;

public final class NanoClock {
    /**
     * Reads the clock once and keeps nothing, so an instance carries no state.
     */
    public NanoClock() {
        // Reads the clock once; the value is not kept.
        System.nanoTime();
    }
}
