/*
 * A BiConsumer that holds two objects and a tag. For each accepted pair, it casts the held objects
 * to the types its tag needs and hands them, together with the pair, to a static helper. Tags 0 to
 * 2 go to ImmutableMultiset.b, ImmutableSortedMultiset.h and Multisets.a, with a Function, a
 * ToIntFunction, a Multiset and a value. Any other tag goes to Maps.TransformedEntriesMap.a.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import j$.util.function.BiConsumer;
import j$.util.function.Function;
import j$.util.function.ToIntFunction;

public final class y_2 implements BiConsumer {
    public final Object c;
    public final Object b;
    public final int a;

    public y_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // j$.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The held objects and the first argument must match the tag. For tags 0 to 2, b must be a
        // Function, c a ToIntFunction and the first argument a Multiset. Otherwise, b must be a
        // Maps.TransformedEntriesMap and c a BiConsumer. A mismatch throws ClassCastException.
        switch (this.a) {
            case 0:
                ImmutableMultiset.b((Function) this.b, (ToIntFunction) this.c, (Multiset) obj, obj2);
                return;
            case 1:
                ImmutableSortedMultiset.h((Function) this.b, (ToIntFunction) this.c, (Multiset) obj, obj2);
                return;
            case 2:
                Multisets.a((Function) this.b, (ToIntFunction) this.c, (Multiset) obj, obj2);
                return;
            default:
                Maps.TransformedEntriesMap.a((Maps.TransformedEntriesMap) this.b, (BiConsumer) this.c, obj, obj2);
                return;
        }
    }

    @Override // j$.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (this.a) {
            case 0:
                // Every tag uses the interface's default andThen.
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
