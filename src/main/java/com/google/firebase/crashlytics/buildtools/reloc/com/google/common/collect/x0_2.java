/*
 * A shared BiFunction that pairs its two arguments into a Streams.TemporaryPair. Its andThen is
 * the interface's default.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.Function;

public final class x0_2 implements BiFunction {
    public static final x0_2 a = new x0_2();

    @Override // j$.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // j$.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // A fresh pair is built on each call, even when the same two arguments are passed again.
        return new Streams.TemporaryPair(obj, obj2);
    }
}
