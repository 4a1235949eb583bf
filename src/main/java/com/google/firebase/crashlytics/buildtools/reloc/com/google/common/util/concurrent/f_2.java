/*
 * A LongUnaryOperator that holds a LongBinaryOperator, a fixed long operand and a tag. Its
 * applyAsLong method passes the operator, the operand and its input to AtomicLongMap.e for tag 0,
 * or to AtomicLongMap.d for any other tag. The andThen and compose methods ignore the tag and
 * build the interface's standard chained operators.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.LongBinaryOperator;
import j$.util.function.LongUnaryOperator;
import j$.util.function.LongUnaryOperator$_CC;

public final class f_2 implements LongUnaryOperator {
    /**
     * The fixed operand is set once in the constructor and passed unchanged on every call.
     */
    public final long c;
    public final LongBinaryOperator b;
    public final int a;

    public f_2(LongBinaryOperator longBinaryOperator, long j, int i) {
        this.a = i;
        this.b = longBinaryOperator;
        this.c = j;
    }

    @Override // j$.util.function.LongUnaryOperator
    public final LongUnaryOperator andThen(LongUnaryOperator longUnaryOperator) {
        switch (this.a) {
            case 0:
                // Default composition: this operator runs first, then the given one is applied to
                // its result.
                return LongUnaryOperator$_CC.$default$andThen(this, longUnaryOperator);
            default:
                return LongUnaryOperator$_CC.$default$andThen(this, longUnaryOperator);
        }
    }

    @Override // j$.util.function.LongUnaryOperator
    public final long applyAsLong(long j) {
        // Tag 0 selects AtomicLongMap.e, and every other value selects AtomicLongMap.d. Both
        // receive their arguments in the same order: operator, fixed operand, input.
        switch (this.a) {
            case 0:
                return AtomicLongMap.e(this.b, this.c, j);
            default:
                return AtomicLongMap.d(this.b, this.c, j);
        }
    }

    @Override // j$.util.function.LongUnaryOperator
    public final LongUnaryOperator compose(LongUnaryOperator longUnaryOperator) {
        switch (this.a) {
            case 0:
                // Default composition: the given operator runs first, and its result becomes this
                // operator's input.
                return LongUnaryOperator$_CC.$default$compose(this, longUnaryOperator);
            default:
                return LongUnaryOperator$_CC.$default$compose(this, longUnaryOperator);
        }
    }
}
