/*
 * A Function that holds another Function and a tag from 0 to 3. Its apply method passes the held
 * function and its input to one of four static helpers on ImmutableListMultimap or
 * ImmutableSetMultimap and returns that helper's result. The andThen and compose methods ignore
 * the tag and build the interface's standard chained functions.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Function;
import j$.util.function.Function$_CC;

public final class w_2 implements Function {
    public final Function c;
    public final int b;

    public w_2(Function function, int i) {
        this.b = i;
        this.c = function;
    }

    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        switch (this.b) {
            case 0:
                // Every branch uses the same default composition: this function is applied first,
                // then the given one is applied to its result.
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        // Tag 0 calls ImmutableListMultimap.f, tag 1 calls ImmutableListMultimap.e, and tag 2
        // calls ImmutableSetMultimap.f. Tag 3, or any other value, calls ImmutableSetMultimap.e.
        switch (this.b) {
            case 0:
                return ImmutableListMultimap.f(this.c, obj);
            case 1:
                return ImmutableListMultimap.e(this.c, obj);
            case 2:
                return ImmutableSetMultimap.f(this.c, obj);
            default:
                return ImmutableSetMultimap.e(this.c, obj);
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        switch (this.b) {
            case 0:
                // Default composition: the given function runs first, and its output becomes this
                // function's input.
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
