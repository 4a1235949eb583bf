/*
 * A LongBinaryOperator that returns the sum of its two operands. It is shared through two
 * instances, with tags 0 and 1, that compute the same sum.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import j$.util.function.LongBinaryOperator;

public final class e implements LongBinaryOperator {
    public static final e c = new e(1);
    public static final e b = new e(0);
    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override // j$.util.function.LongBinaryOperator
    public final long applyAsLong(long j, long j2) {
        switch (this.a) {
            case 0:
                // Plain long addition wraps on overflow: 5 and 7 give 12, but Long.MAX_VALUE and 1
                // give Long.MIN_VALUE.
                return j2 + j;
            default:
                return j2 + j;
        }
    }
}
