/*
 * Adapts a stored Consumer and Function pair into one j$ Consumer whose accept() forwards each
 * element, together with both stored values, to a static helper picked by the kind in b. The
 * three-argument constructor takes the kind from the caller. The two-argument constructor always
 * fixes kind 2.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;
import j$.util.function.Function;

public final class l_2 implements Consumer {
    // Selects which lambda body accept() runs.
    public final int b;
    public final Consumer c;
    public final Function d;

    /**
     * Any kind other than 0 or 1 ends up in the default branch of accept(), so this constructor
     * accepts values outside 0–2 without complaint.
     */
    public l_2(Consumer consumer, Function function, int i) {
        this.b = i;
        this.c = consumer;
        this.d = function;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 pass the consumer first and the function second. The default branch passes
        // them in the opposite order, function first.
        switch (this.b) {
            case 0:
                CollectSpliterators$1.b(this.c, this.d, obj);
                return;
            case 1:
                CollectSpliterators$1.a(this.c, this.d, obj);
                return;
            // The two-argument constructor's kind 2 lands here, as does any kind other than 0 or
            // 1.
            default:
                CollectSpliterators$1_1FlatMapSpliterator.a(this.d, this.c, obj);
                return;
        }
    }

    /**
     * Stores kind 2 so that accept() always takes the default, FlatMapSpliterator, route.
     */
    public l_2(Function function, Consumer consumer) {
        this.b = 2;
        this.d = function;
        this.c = consumer;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch returns the same interface default: a Consumer that calls this one first
        // and then the given one. The kind therefore has no effect on chaining.
        switch (this.b) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
