/*
 * Provides RxJava Function3 combiners that pack three values into a Kotlin Triple, for operators
 * such as zip or combineLatest that take a three-argument function. Five shared instances cover
 * kinds 0 to 4, and every branch builds the same Triple in argument order.
 */
package com.solrenex.ipvanish.util;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class RxJavaFunction3Selector implements Function3 {
    public static final RxJavaFunction3Selector FOUR;
    public static final RxJavaFunction3Selector ONE;
    public static final RxJavaFunction3Selector THREE;
    public static final RxJavaFunction3Selector TWO;
    public static final RxJavaFunction3Selector ZERO;
    // Selects which extension function is applied.
    public final int kind;

    /**
     * The constructor is public, so kinds outside 0 to 4 can be built; negatives fall to the
     * default branch as well.
     */
    public RxJavaFunction3Selector(int kind) {
        this.kind = kind;
    }

    static {
        ZERO = new RxJavaFunction3Selector(0);
        ONE = new RxJavaFunction3Selector(1);
        TWO = new RxJavaFunction3Selector(2);
        THREE = new RxJavaFunction3Selector(3);
        FOUR = new RxJavaFunction3Selector(4);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Order is kept: combining a, b and c yields Triple(a, b, c), with a as first.
                return new Triple(obj, obj2, obj3);
            case 1:
                return new Triple(obj, obj2, obj3);
            case 2:
                return new Triple(obj, obj2, obj3);
            case 3:
                return new Triple(obj, obj2, obj3);
            // Kind 4 and any value above 3 build it as the other package's zipTriple does.
            default:
                return new Triple(obj, obj2, obj3);
        }
    }
}
