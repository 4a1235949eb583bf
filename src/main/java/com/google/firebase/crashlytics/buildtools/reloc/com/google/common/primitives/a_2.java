/*
 * A DoubleConsumer that appends each double it receives to a held ImmutableDoubleArray.Builder,
 * one value per accept call.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives;

import j$.util.function.DoubleConsumer;
import j$.util.function.DoubleConsumer$_CC;

public final class a_2 implements DoubleConsumer {
    public final ImmutableDoubleArray.Builder b;

    public a_2(ImmutableDoubleArray.Builder builder) {
        this.b = builder;
    }

    @Override // j$.util.function.DoubleConsumer
    public final void accept(double d) {
        // Values land in the builder in call order: accepting 2.5 and then 1.0 leaves the builder
        // ending in 2.5, 1.0.
        this.b.add(d);
    }

    @Override // j$.util.function.DoubleConsumer
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        return DoubleConsumer$_CC.$default$andThen(this, doubleConsumer);
    }
}
