/*
 * Static forwarders that call the SetMultimap methods with the _2 suffix and return their
 * Collection unchanged.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.NullableDecl;

import java.util.Collection;

public final class q0_2<K, V> {
    /**
     * The key may be null, since it is annotated nullable and passed straight to get_2.
     */
    public static Collection b(SetMultimap setMultimap, @NullableDecl Object obj) {
        return setMultimap.get_2(obj);
    }

    @CanIgnoreReturnValue
    public static Collection c(SetMultimap setMultimap, @NullableDecl Object obj) {
        return setMultimap.removeAll_2(obj);
    }

    @CanIgnoreReturnValue
    public static Collection d(SetMultimap setMultimap, Object obj, Iterable iterable) {
        return setMultimap.replaceValues_2(obj, iterable);
    }

    /**
     * Returns entries_2() as a plain Collection.
     */
    public static Collection a(SetMultimap setMultimap) {
        return setMultimap.entries_2();
    }
}
