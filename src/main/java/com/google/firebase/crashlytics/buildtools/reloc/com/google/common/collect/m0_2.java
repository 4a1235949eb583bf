/*
 * Wraps a single Consumer so that it can be passed to forEach over map or multiset entries.
 * accept() casts each incoming object to the entry type that matches the kind, then hands it with
 * the wrapped consumer to a static helper.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;

import java.util.Map;

public final class m0_2 implements Consumer {
    // Selects which lambda body accept() runs.
    public final int b;
    public final Consumer c;

    public m0_2(Consumer consumer, int i) {
        this.b = i;
        this.c = consumer;
    }

    /**
     * A kind that does not match the incoming object's type fails with a ClassCastException at the
     * cast.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.b) {
            case 0:
                Multimaps.Keys.a(this.c, (Map.Entry) obj);
                return;
            // This is the kind n0_2.a uses. n0_2.d then feeds the element to the consumer once per
            // occurrence, so an entry with count 3 gives three accept calls.
            default:
                n0_2.d(this.c, (Multiset.Entry) obj);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.b) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
