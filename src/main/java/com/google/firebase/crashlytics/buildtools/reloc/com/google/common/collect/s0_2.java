/*
 * Static forwarders that expose the four SortedMapDifference result views (left-only, right-only,
 * common and differing entries) as plain Map, each returning its _2 method's result unchanged.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;

public final class s0_2<K, V> {
    public static Map c(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft_2();
    }

    public static Map d(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight_2();
    }

    public static Map b(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon_2();
    }

    public static Map a(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering_2();
    }
}
