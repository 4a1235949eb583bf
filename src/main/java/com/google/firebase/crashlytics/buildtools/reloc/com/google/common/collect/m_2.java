/*
 * Packs two untyped captured objects into one j$ Consumer for the collection views' forEach paths.
 * accept() casts c and d to the types its kind expects, then calls the matching static helper with
 * them and the element. The kind and the actual types of c and d must agree, or the cast fails.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Predicate;

import j$.util.function.BiConsumer;
import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;
import j$.util.function.Function;

public final class m_2 implements Consumer {
    // Selects which lambda body accept() runs.
    public final int b;
    /**
     * Its real type depends on b: a FlatMapSpliterator, FilteredCollection, TransformedCollection,
     * relocated Predicate, Consumer, AsMapView or NavigableAsMapView.
     */
    public final Object c;
    /**
     * Its real type also depends on b: a j$ Function, Consumer or BiConsumer, or the relocated
     * base Function.
     */
    public final Object d;

    public m_2(Object first, Object second, int i) {
        this.b = i;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.b) {
            case 0:
                // Kind 0 casts d to the j$ Function, while kind 4 below casts it to the relocated
                // base Function. The two are different types and cannot stand in for each other.
                CollectSpliterators$1_1FlatMapSpliterator.b((CollectSpliterators$1_1FlatMapSpliterator) this.c, (Function) this.d, obj);
                return;
            case 1:
                Collections2.FilteredCollection.c((Collections2.FilteredCollection) this.c, (Consumer) this.d, obj);
                return;
            case 2:
                Collections2.TransformedCollection.b((Collections2.TransformedCollection) this.c, (Consumer) this.d, obj);
                return;
            // Only this kind puts the Predicate in c and the Consumer in d. Kind 4 puts a Consumer
            // in c.
            case 3:
                Iterables$4.a((Predicate) this.c, (Consumer) this.d, obj);
                return;
            case 4:
                Iterables$5.a((Consumer) this.c, (com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Function) this.d, obj);
                return;
            case 5:
                Maps.AsMapView.a((Maps.AsMapView) this.c, (BiConsumer) this.d, obj);
                return;
            // Kind 6 lands here, as does any kind outside 0–5.
            default:
                Maps.NavigableAsMapView.b((Maps.NavigableAsMapView) this.c, (BiConsumer) this.d, obj);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Each of the seven branches returns the same default composition, so chaining does not
        // depend on the kind.
        switch (this.b) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
