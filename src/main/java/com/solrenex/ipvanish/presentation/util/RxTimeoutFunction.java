/*
 * Wraps a fixed time and unit as an RxJava Function that takes an Observable and returns it passed
 * through one of two extension helpers, chosen by kind.
 */
package com.solrenex.ipvanish.presentation.util;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RxTimeoutFunction implements Function {
    // Selects which extension function is applied.
    public final int kind;
    public final long time;
    public final TimeUnit unit;

    public RxTimeoutFunction(long time, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.time = time;
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 applies the timeout helper from this package; any other kind applies the delay
        // helper from the util package.
        switch (this.kind) {
            case 0:
                return RxJavaExtensionsKt.timeoutObservable(this.time, this.unit, (Observable) obj);
            default:
                return com.solrenex.ipvanish.util.RxJavaExtensionsKt.delayObservable(this.time, this.unit, (Observable) obj);
        }
    }
}
