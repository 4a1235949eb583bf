/*
 * A LongUnaryOperator that fixes one long and, for each input, returns AtomicLongMap.f of that
 * long and the input.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.LongUnaryOperator;
import j$.util.function.LongUnaryOperator$_CC;

public final class g_2 implements LongUnaryOperator {
    public final long a;

    public g_2(long j) {
        this.a = j;
    }

    @Override // j$.util.function.LongUnaryOperator
    public final LongUnaryOperator andThen(LongUnaryOperator longUnaryOperator) {
        // Default composition: this operator runs first, then the given one is applied to its
        // result.
        return LongUnaryOperator$_CC.$default$andThen(this, longUnaryOperator);
    }

    @Override // j$.util.function.LongUnaryOperator
    public final long applyAsLong(long j) {
        // The held value is passed first and the input second, so swapping them would change what
        // AtomicLongMap.f receives.
        return AtomicLongMap.f(this.a, j);
    }

    @Override // j$.util.function.LongUnaryOperator
    public final LongUnaryOperator compose(LongUnaryOperator longUnaryOperator) {
        // Default composition: the given operator runs first, and its result feeds this one.
        return LongUnaryOperator$_CC.$default$compose(this, longUnaryOperator);
    }
}
