/*
 * Two static forwarders over SortedMultiset.elementSet_3(). They make the same call and differ
 * only in declaring a Set or a SortedSet return type.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public final class t0_2<E> {
    public static Set a(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_3();
    }

    public static SortedSet b(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_3();
    }
}
