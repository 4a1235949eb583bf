/*
 * A BiFunction over a key and a Long. It forwards a held LongUnaryOperator and both arguments to
 * AtomicLongMap.c and returns the result.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.Function;
import j$.util.function.LongUnaryOperator;

public final class d_2 implements BiFunction {
    public final LongUnaryOperator a;

    public d_2(LongUnaryOperator longUnaryOperator) {
        this.a = longUnaryOperator;
    }

    @Override // j$.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // j$.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Only the second argument is cast. The key reaches AtomicLongMap.c as a plain Object.
        return AtomicLongMap.c(this.a, obj, (Long) obj2);
    }
}
