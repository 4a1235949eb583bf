/*
 * Two static accessors on RowSortedTable that forward to rowKeySet_2() and rowMap_2() and return
 * their result unchanged.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.Set;

public final class p0_2<R, C, V> {
    public static Set a(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowKeySet_2();
    }

    public static Map b(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowMap_2();
    }
}
