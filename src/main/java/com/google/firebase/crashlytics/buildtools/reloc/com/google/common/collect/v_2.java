/*
 * A Consumer that rejects null. Its accept method runs Preconditions.checkNotNull on the argument
 * and does nothing else. Two shared instances carry tags 0 and 1, and both tags take the same path
 * in accept and in andThen.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Preconditions;

import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;

public final class v_2 implements Consumer {
    /**
     * The instances hold only their tag, so one instance can serve any number of callers.
     */
    public static final v_2 c = new v_2(0);
    public static final v_2 d = new v_2(1);
    public final int b;

    public v_2(int i) {
        this.b = i;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.b) {
            case 0:
                // Throws NullPointerException for a null argument. A non-null argument is accepted
                // and discarded.
                Preconditions.checkNotNull(obj);
                return;
            default:
                Preconditions.checkNotNull(obj);
                return;
        }
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.b) {
            case 0:
                // Uses the interface's default composition: this null check runs first, then the
                // given consumer.
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
