/*
 * A BiConsumer that holds a Consumer and a tag from 0 to 3. For each pair it accepts, it passes
 * the held consumer and both arguments to the static helper a on ImmutableMapKeySet,
 * ImmutableMapValues, Maps.KeySet or Maps.Values.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.BiConsumer;
import j$.util.function.Consumer;

public final class x_2 implements BiConsumer {
    public final Consumer b;
    public final int a;

    public x_2(Consumer consumer, int i) {
        this.a = i;
        this.b = consumer;
    }

    @Override // j$.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Tag 0 picks ImmutableMapKeySet, tag 1 picks ImmutableMapValues, and tag 2 picks
        // Maps.KeySet. Tag 3, or any other value, picks Maps.Values.
        switch (this.a) {
            case 0:
                ImmutableMapKeySet.a(this.b, obj, obj2);
                return;
            case 1:
                ImmutableMapValues.a(this.b, obj, obj2);
                return;
            case 2:
                Maps.KeySet.a(this.b, obj, obj2);
                return;
            default:
                Maps.Values.a(this.b, obj, obj2);
                return;
        }
    }

    @Override // j$.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (this.a) {
            case 0:
                // All tags use BiConsumer's default andThen, which runs this consumer and then the
                // given one on the same two arguments.
                return BiConsumer.super.andThen(biConsumer);
            case 1:
                return BiConsumer.super.andThen(biConsumer);
            case 2:
                return BiConsumer.super.andThen(biConsumer);
            default:
                return BiConsumer.super.andThen(biConsumer);
        }
    }
}
