/*
 * An IntConsumer that appends each int it receives to a held ImmutableIntArray.Builder, one value
 * per accept call.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives;

import j$.util.function.IntConsumer;
import j$.util.function.IntConsumer$_CC;

public final class b implements IntConsumer {
    public final ImmutableIntArray.Builder b;

    public b(ImmutableIntArray.Builder builder) {
        this.b = builder;
    }

    @Override // j$.util.function.IntConsumer
    public final void accept(int i) {
        // Values land in call order: accepting 3 and then 1 leaves the builder ending in 3, 1.
        this.b.add(i);
    }

    @Override // j$.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
}
