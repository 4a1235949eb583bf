/*
 * A BiFunction over a key and a Long. It forwards a held AtomicLong and LongUnaryOperator, plus
 * both arguments, to AtomicLongMap.a and returns the result.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.Function;
import j$.util.function.LongUnaryOperator;

import java.util.concurrent.atomic.AtomicLong;

public final class c_2 implements BiFunction {
    public final AtomicLong a;
    public final LongUnaryOperator b;

    public c_2(AtomicLong atomicLong, LongUnaryOperator longUnaryOperator) {
        // The same AtomicLong object given to the constructor is held, not a copy of it.
        this.a = atomicLong;
        this.b = longUnaryOperator;
    }

    @Override // j$.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // j$.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // A second argument that is not a Long throws ClassCastException. Null passes through the
        // cast unchanged.
        return AtomicLongMap.a(this.a, this.b, obj, (Long) obj2);
    }
}
