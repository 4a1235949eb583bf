/*
 * Returns the unfiltered_2() multimap of a FilteredSetMultimap as a plain Multimap.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

public final class t_2<K, V> {
    public static Multimap a(FilteredSetMultimap filteredSetMultimap) {
        return filteredSetMultimap.unfiltered_2();
    }
}
