/*
 * Turns a Consumer and an IntFunction into a j$ IntConsumer. Each int it receives is forwarded
 * with both stored values to one of two static helpers on
 * CollectSpliterators$1_1WithCharacteristics, picked by the kind in b.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Consumer;
import j$.util.function.IntConsumer;
import j$.util.function.IntConsumer$_CC;
import j$.util.function.IntFunction;

public final class n_2 implements IntConsumer {
    // Selects which lambda body accept() runs.
    public final int b;
    public final Consumer c;
    public final IntFunction d;

    public n_2(Consumer consumer, IntFunction intFunction, int i) {
        this.b = i;
        this.c = consumer;
        this.d = intFunction;
    }

    /**
     * Kind 0 calls helper b. Every other kind calls helper a, each with the consumer, the function
     * and the int.
     */
    @Override
    public final void accept(int i) {
        switch (this.b) {
            case 0:
                CollectSpliterators$1_1WithCharacteristics.b(this.c, this.d, i);
                return;
            default:
                CollectSpliterators$1_1WithCharacteristics.a(this.c, this.d, i);
                return;
        }
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        // Both branches return the same default IntConsumer composition.
        switch (this.b) {
            case 0:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            default:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
        }
    }
}
