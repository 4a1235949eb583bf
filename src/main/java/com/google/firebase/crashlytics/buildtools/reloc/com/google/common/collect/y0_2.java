/*
 * A Consumer that writes each value it accepts into a held _1OptionalState through set.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;

public final class y0_2 implements Consumer {
    public final int b;
    public final _1OptionalState c;

    public y0_2(_1OptionalState state, int i) {
        this.b = i;
        this.c = state;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.b) {
            // Every tag reaches set, so accepting several values calls set once for each value.
            // What set keeps from earlier calls is decided by _1OptionalState.
            default:
                this.c.set(obj);
                return;
        }
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.b) {
            case 0:
                // Default composition: this consumer's set call runs first, then the given
                // consumer on the same value.
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
