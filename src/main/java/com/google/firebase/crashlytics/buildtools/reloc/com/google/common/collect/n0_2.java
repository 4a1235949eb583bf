/*
 * Static helpers for walking a Multiset's entries. a() expands each entry into repeated
 * per-element callbacks through m0_2 and d(). b() instead builds an l0_2 around an ObjIntConsumer.
 * Both check their callback for null before touching the multiset, so a null callback fails even
 * on an empty multiset.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.annotations.Beta;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Preconditions;

import j$.lang.Iterable$_EL;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.ObjIntConsumer;

public final class n0_2<E> {
    /**
     * Each entry with count n produces n accept calls. For example, entries ("a",2) and ("b",1)
     * give accept("a"), accept("a"), accept("b").
     */
    public static void a(Multiset multiset, Consumer consumer) {
        Preconditions.checkNotNull(consumer);
        Iterable$_EL.forEach(multiset.entrySet(), new m0_2(consumer, 1));
    }

    @Beta
    public static void b(Multiset multiset, ObjIntConsumer objIntConsumer) {
        Preconditions.checkNotNull(objIntConsumer);
        Iterable$_EL.forEach(multiset.entrySet(), new l0_2(objIntConsumer, 1));
    }

    // Passes the entry's element to the consumer once per occurrence.
    public static void d(Consumer consumer, Multiset.Entry entry) {
        Object element = entry.getElement();
        int count = entry.getCount();
        // A count of zero or less skips the loop, so that entry produces no callback.
        for (int i = 0; i < count; i++) {
            consumer.accept(element);
        }
    }

    /**
     * Delegates to Multisets.spliteratorImpl.
     */
    public static Spliterator c(Multiset multiset) {
        return Multisets.spliteratorImpl(multiset);
    }

    /**
     * One call per entry: ("a",2) becomes accept("a", 2), not two calls.
     */
    public static void e(ObjIntConsumer objIntConsumer, Multiset.Entry entry) {
        objIntConsumer.accept(entry.getElement(), entry.getCount());
    }
}
