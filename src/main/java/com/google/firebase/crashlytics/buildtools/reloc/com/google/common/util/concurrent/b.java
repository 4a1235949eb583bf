/*
 * A BiFunction over a key and a Long. It passes a held AtomicBoolean and long, plus both
 * arguments, to AtomicLongMap.b and returns the result.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.Function;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b implements BiFunction {
    public final long b;
    public final AtomicBoolean a;

    public b(AtomicBoolean atomicBoolean, long j) {
        // The same AtomicBoolean object given to the constructor is held, not a copy of it.
        this.a = atomicBoolean;
        this.b = j;
    }

    @Override // j$.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // j$.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be a Long or null. A null cast to Long succeeds and is passed
        // on as null.
        return AtomicLongMap.b(this.a, this.b, obj, (Long) obj2);
    }
}
