/*
 * A LongConsumer that appends each long it receives to a held ImmutableLongArray.Builder, one
 * value per accept call.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives;

import j$.util.function.LongConsumer;
import j$.util.function.LongConsumer$_CC;

public final class c_2 implements LongConsumer {
    public final ImmutableLongArray.Builder b;

    public c_2(ImmutableLongArray.Builder builder) {
        this.b = builder;
    }

    @Override // j$.util.function.LongConsumer
    public final void accept(long j) {
        // Values land in call order: accepting 9 and then 4 leaves the builder ending in 9, 4.
        this.b.add(j);
    }

    @Override // j$.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumer$_CC.$default$andThen(this, longConsumer);
    }
}
