/*
 * Bulk operations on a RangeSet driven by an Iterable of ranges. Each element is cast to Range, so
 * a non-Range element throws ClassCastException partway through. Any ranges already applied by
 * then stay applied.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Iterator;

public final class o0_2<C extends Comparable> {
    /**
     * Adds ranges one at a time in iteration order. An empty iterable leaves the set unchanged.
     */
    public static void a(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            rangeSet.add((Range) it.next());
        }
    }

    /**
     * Removes ranges in iteration order, with the same partial-effect rule on failure as a().
     */
    public static void c(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            rangeSet.remove((Range) it.next());
        }
    }

    /**
     * Stops at the first range that the set does not enclose. An empty iterable returns true.
     */
    public static boolean b(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!rangeSet.encloses((Range) it.next())) {
                return false;
            }
        }
        return true;
    }
}
