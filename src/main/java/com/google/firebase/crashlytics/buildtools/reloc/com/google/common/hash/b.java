/*
 * A shared BinaryOperator over BloomFilter values. Its apply method casts both operands to
 * BloomFilter and returns BloomFilter.b of the two.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;

public final class b implements BinaryOperator {
    public static final b a = new b();

    @Override // j$.util.function.BinaryOperator, j$.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // j$.util.function.BinaryOperator, j$.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // An operand of any other type throws ClassCastException before BloomFilter.b runs.
        return BloomFilter.b((BloomFilter) obj, (BloomFilter) obj2);
    }
}
